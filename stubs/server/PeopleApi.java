// Stands in for the app's remote HTTP JSON API (which can't be had here): the people endpoints of the
// server replacement (friends, guests, fans and "I liked", blacklist, profile report, profile images).
package server;

class PeopleApi {

    static void register(ApiServer s) {
        // profileId (0 = own), itemId; the own first page clears the new-friends counter
        s.on("friends.get", c -> {
            State.Account me = c.me();
            State.Account p = c.num("profileId") == 0 ? me : c.profile("profileId");
            if (p == me && c.num("itemId") == 0) me.newFriendsCount = 0;
            return Json.page(Json.ok(), "itemId", "items", c.state.friendsOf(p.id), c.num("itemId"), r -> r.id,
                    r -> Json.user(c.state, c.state.account(r.to), r.createAt));
        });
        // friendId = the profile whose request the caller answers
        s.on("friends.acceptRequest", c -> {
            c.state.acceptRequest(c.me().id, c.num("friendId"));
            return Json.ok();
        });
        s.on("friends.rejectRequest", c -> {
            c.state.rejectRequest(c.me().id, c.num("friendId"));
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
            long id = c.num("profileId") == 0 ? me.id : c.profile("profileId").id;
            return Json.page(Json.ok(), "itemId", "items", c.state.fansOf(id), c.num("itemId"), r -> r.id,
                    r -> Json.user(c.state, c.state.account(r.from), r.createAt));
        });
        // whom the caller liked
        s.on("profile.getILiked", c -> Json.page(Json.ok(), "itemId", "items", c.state.likedBy(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.user(c.state, c.state.account(r.to), r.createAt)));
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
            byte[] data = c.files.get("uploaded_file");
            if (data == null || data.length == 0) throw new ApiException(ApiException.BAD_REQUEST, "no file");
            String url = c.state.storeFile(data, "jpg");
            if (c.integer("imgType") != 0) {
                me.normalCoverUrl = url;
                return Json.ok().with("normalCoverUrl", url);
            }
            me.lowPhotoUrl = me.normalPhotoUrl = me.bigPhotoUrl = url;
            return Json.ok().with("lowPhotoUrl", url).with("normalPhotoUrl", url).with("bigPhotoUrl", url);
        });
    }
}
