// Stands in for the app's remote HTTP JSON API (which can't be had here): the profile endpoints of the
// server replacement (a profile and its posts, profile likes, friend request and removal, block, photo
// removal, the profile editor's save).
package server;

import java.util.ArrayList;
import java.util.List;

class ProfileApi {

    static void register(ApiServer s) {
        // profileId (0 = own); a look at another profile records a guest. With the editor's values,
        // the push id, and the first friends and likers (up to 10 each) for the preview rows.
        s.on("profile.get", c -> {
            State.Account me = c.me();
            State.Account p = c.profileOr(me);
            c.state.viewProfile(me.id, p.id);
            Json j = Json.ok();
            j.putAll(Json.profile(c.state, p, me.id));
            j.with("year", p.year).with("month", p.month).with("day", p.day).with("allowShowMyBirthday", p.allowShowMyBirthday)
                    .with("iStatus", p.iStatus).with("politicalViews", p.politicalViews).with("worldViews", p.worldViews)
                    .with("personalPriority", p.personalPriority).with("importantInOthers", p.importantInOthers)
                    .with("smokingViews", p.smokingViews).with("alcoholViews", p.alcoholViews)
                    .with("lookingViews", p.lookingViews).with("interestedViews", p.interestedViews);
            List<Object> friends = new ArrayList<>(), fans = new ArrayList<>();
            for (State.Rel r : c.state.friendsOf(p.id)) if (friends.size() < 10) friends.add(Json.user(c.state, c.state.account(r.to)));
            for (State.Rel r : c.state.fansOf(p.id)) if (fans.size() < 10) fans.add(Json.user(c.state, c.state.account(r.from)));
            return j.with("gcm_regId", p.gcmRegId).with("friends", friends).with("fans", fans);
        });
        // the posts of profileId, paged by itemId
        s.on("profile.getPosts", c -> {
            State.Account me = c.me();
            State.Account p = c.profileOr(me);
            return Json.page(Json.ok(), "itemId", "items", c.state.postsOf(p.id), c.num("itemId"), x -> x.id,
                    x -> Json.post(c.state, x, me.id));
        });
        s.on("profile.like", c -> like(c, true));
        s.on("profile.unlike", c -> like(c, false));
        s.on("friends.sendRequest", c -> {
            State.Account me = c.me();
            c.state.sendFriendRequest(me.id, c.profile("profileId").id);
            return Json.ok();
        });
        s.on("friends.remove", c -> {
            State.Account me = c.me();
            c.state.removeFriend(me.id, c.profile("profileId").id);
            return Json.ok();
        });
        s.on("blacklist.add", c -> {
            State.Account me = c.me();
            c.state.block(me.id, c.profile("profileId").id);
            return Json.ok();
        });
        // the own photo (photoId 0) or cover (other) goes back to none
        s.on("profile.deletePhoto", c -> {
            State.Account me = c.me();
            if (c.num("profileId") != me.id) throw new ApiException(ApiException.FORBIDDEN, "not yours");
            if (c.integer("photoId") == 0) me.lowPhotoUrl = me.normalPhotoUrl = me.bigPhotoUrl = "";
            else me.normalCoverUrl = "";
            return Json.ok();
        });
        // ProfileSaveRequest; the reply carries what ProfileSaveResponseListener reads back
        s.on("profile.save", c -> {
            State.Account me = c.me();
            if (c.str("fullname").trim().isEmpty()) throw new ApiException(ApiException.INVALID, "empty name");
            me.fullname = c.str("fullname");
            me.location = c.str("location");
            me.fbPage = c.str("facebookPage");
            me.instagramPage = c.str("instagramPage");
            me.bio = c.str("bio");
            me.sex = c.integer("sex");
            me.sexOrientation = c.integer("sex_orientation");
            me.age = c.integer("age");
            me.height = c.integer("height");
            me.weight = c.integer("weight");
            me.year = c.integer("year");
            me.month = c.integer("month");
            me.day = c.integer("day");
            me.allowShowMyBirthday = c.integer("allowShowMyBirthday");
            me.iStatus = c.integer("iStatus");
            me.politicalViews = c.integer("politicalViews");
            me.worldViews = c.integer("worldViews");
            me.personalPriority = c.integer("personalPriority");
            me.importantInOthers = c.integer("importantInOthers");
            me.smokingViews = c.integer("smokingViews");
            me.alcoholViews = c.integer("alcoholViews");
            me.lookingViews = c.integer("lookingViews");
            me.interestedViews = c.integer("interestedViews");
            return Json.ok().with("fullname", me.fullname).with("location", me.location).with("fb_page", me.fbPage)
                    .with("instagram_page", me.instagramPage).with("status", me.bio).with("age", me.age)
                    .with("height", me.height).with("weight", me.weight);
        });
    }

    /** Likes or unlikes profileId (when it isn't so already); the reply is the new count and state. */
    static Json like(Call c, boolean like) {
        State.Account me = c.me();
        State.Account p = c.profile("profileId");
        if (c.state.likesProfile(me.id, p.id) != like) c.state.likeProfile(me.id, p.id);
        return Json.ok().with("likesCount", c.state.fansOf(p.id).size()).with("myLike", c.state.likesProfile(me.id, p.id));
    }
}
