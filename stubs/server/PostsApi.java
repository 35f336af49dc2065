// Stands in for the app's remote HTTP JSON API (which can't be had here): the post / photo endpoints of
// the server replacement (stream, likers, comment removal, photo removal and report).
package server;

class PostsApi {

    static void register(ApiServer s) {
        s.on("photos.stream", c -> {
            State.Account me = c.me();
            return Json.page(Json.ok(), "itemId", "items", c.state.stream(), c.num("itemId"), p -> p.id,
                    p -> Json.post(c.state, p, me.id));
        });
        s.on("photos.remove", c -> {
            c.state.removePost(c.me(), c.num("photoId"));
            return Json.ok();
        });
        s.on("photos.report", c -> {
            State.Account me = c.me();
            if (c.state.post(c.num("photoId")) == null) throw new ApiException(ApiException.NOT_FOUND, "no such photo");
            c.state.addTicket(me.id, "photo", c.num("photoId"), "", "abuse", c.str("abuseId"));
            return Json.ok();
        });
        // the likers of post itemId, paged by likeId
        s.on("images.likes", c -> {
            c.me();
            if (c.state.post(c.num("itemId")) == null) throw new ApiException(ApiException.NOT_FOUND, "no such post");
            return Json.page(Json.ok(), "likeId", "likers", c.state.likersOf(c.num("itemId")), c.num("likeId"),
                    r -> r.id, r -> Json.user(c.state, c.state.account(r.from), r.createAt));
        });
        s.on("images.commentRemove", c -> {
            c.state.removeComment(c.me(), c.num("commentId"));
            return Json.ok();
        });
    }
}
