// Stands in for the app's remote HTTP JSON API (which can't be had here): the people endpoints of the
// server replacement (friends, guests, fans and "I liked", matches, search, blacklist, profile report, profile images).
package server;

import java.util.List;

class PeopleApi {

    static void register(ApiServer s) {
        // profileId (0 = own), itemId; the own first page clears the new-friends counter
        s.on("friends.get", c -> {
            State.Account me = c.me();
            State.Account p = c.profileOr(me);
            if (p == me && c.num("itemId") == 0) me.newFriendsCount = 0;
            return Json.page(Json.ok(), "itemId", "items", c.state.friendsOf(p.id), c.num("itemId"), r -> r.id,
                    r -> Json.user(c.state, c.state.account(r.to), r.createAt));
        });
        // friendId = the profile whose request the caller answers
        s.on("friends.acceptRequest", c -> {
            c.state.acceptRequest(c.me().id, c.num("friendId"));
            c.state.dropNotices(c.me().id, c.num("friendId"), State.NOTIFY_FRIEND_REQUEST);
            return Json.ok();
        });
        s.on("friends.rejectRequest", c -> {
            c.state.rejectRequest(c.me().id, c.num("friendId"));
            c.state.dropNotices(c.me().id, c.num("friendId"), State.NOTIFY_FRIEND_REQUEST);
            return Json.ok();
        });
        // the first page clears the guests counter
        s.on("guests.get", c -> {
            State.Account me = c.me();
            if (c.num("itemId") == 0) me.guestsCount = 0;
            return Json.page(Json.ok(), "itemId", "items", c.state.guestsOf(me.id), c.num("itemId"), r -> r.id,
                    r -> Json.user(c.state, c.state.account(r.from), r.createAt));
        });
        s.on("guests.clear", c -> {
            c.state.clearGuests(c.me().id);
            return Json.ok();
        });
        // who liked the profile (profileId, 0 = own)
        s.on("profile.getFans", c -> {
            State.Account me = c.me();
            long id = c.profileOr(me).id;
            return Json.page(Json.ok(), "itemId", "items", c.state.fansOf(id), c.num("itemId"), r -> r.id,
                    r -> Json.user(c.state, c.state.account(r.from), r.createAt));
        });
        // whom the caller liked
        s.on("profile.getILiked", c -> Json.page(Json.ok(), "itemId", "items", c.state.likedBy(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.user(c.state, c.state.account(r.to), r.createAt)));
        // mutual likes (the cross list)
        s.on("profile.getMatches", c -> Json.page(Json.ok(), "itemId", "items", c.state.matchesOf(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.user(c.state, c.state.account(r.to), r.createAt)));
        // query (part of a username or full name), userId = cursor, the filters (see filtered); the
        // reply also holds the number of matches and the query
        s.on("app.search", c -> {
            String q = c.str("query").trim().toLowerCase();
            List<State.Account> found = c.state.search(c.me().id, a -> filtered(c, a) && (q.isEmpty()
                    || a.username.toLowerCase().contains(q) || a.fullname.toLowerCase().contains(q)));
            return Json.page(Json.ok().with("itemCount", found.size()).with("query", c.str("query")), "itemId", "items",
                    found, c.num("userId"), a -> a.id, a -> Json.user(c.state, a));
        });
        // the same filters without a query, itemId = cursor
        s.on("app.searchPreload", c -> Json.page(Json.ok(), "itemId", "items", c.state.search(c.me().id, a -> filtered(c, a)),
                c.num("itemId"), a -> a.id, a -> Json.user(c.state, a)));
        s.on("blacklist.get", c -> Json.page(Json.ok(), "itemId", "items", c.state.blacklistOf(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.user(c.state, c.state.account(r.to), r.createAt)));
        s.on("blacklist.remove", c -> {
            c.state.unblock(c.me().id, c.num("profileId"));
            return Json.ok();
        });
        // reason = index in the report dialog
        s.on("profile.report", c -> {
            State.Account me = c.me();
            c.state.addTicket(me.id, "profile", c.profile("profileId").id, "", "reason", c.str("reason"));
            return Json.ok();
        });
        // multipart: uploaded_file, accountId, accessToken, imgType (0 = profile photo, other = cover)
        s.on("profile.uploadImg", c -> {
            State.Account me = c.me();
            String url = c.storeUpload(ApiException.BAD_REQUEST);
            if (c.integer("imgType") != 0) {
                me.normalCoverUrl = url;
                return Json.ok().with("normalCoverUrl", url);
            }
            me.lowPhotoUrl = me.normalPhotoUrl = me.bigPhotoUrl = url;
            return Json.ok().with("lowPhotoUrl", url).with("normalPhotoUrl", url).with("bigPhotoUrl", url);
        });
    }

    /**
     * The search filters: gender (sex) and sex_orientation (-1 = any), online, photo, pro and
     * moderation (verified) = 1 for only those, ageFrom / ageTo (0 = no bound).
     */
    static boolean filtered(Call c, State.Account a) {
        return (c.integer("gender") < 0 || a.sex == c.integer("gender"))
                && (c.integer("sex_orientation") < 0 || a.sexOrientation == c.integer("sex_orientation"))
                && (c.integer("online") == 0 || c.state.isOnline(a))
                && (c.integer("photo") == 0 || !a.lowPhotoUrl.isEmpty())
                && (c.integer("pro") == 0 || a.pro == 1)
                && (c.integer("moderation") == 0 || a.verified == 1)
                && (c.integer("ageFrom") == 0 || a.age >= c.integer("ageFrom"))
                && (c.integer("ageTo") == 0 || a.age <= c.integer("ageTo"));
    }
}
