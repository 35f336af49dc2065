// Stands in for the app's remote HTTP JSON API (which can't be had here): the post / photo endpoints of
// the server replacement (stream, one post with its comments, like, comment, likers, comment
// removal, photo upload, new post, photo removal and report).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PostsApi {

    static void register(ApiServer s) {
        s.on("photos.stream", c -> {
            State.Account me = c.me();
            return Json.page(Json.ok(), "itemId", "items", c.state.stream(), c.num("itemId"), p -> p.id,
                    p -> Json.post(c.state, p, me.id));
        });
        // one post (itemId) with its comments, newest first; the viewer's visit counts as a view
        s.on("images.get", c -> {
            State.Account me = c.me();
            State.Post p = c.state.viewPost(me.id, c.num("itemId"));
            List<Object> comments = new ArrayList<>();
            for (State.Comment m : c.state.commentsOf(p.id)) comments.add(Json.comment(c.state, m));
            return Json.ok().with("itemId", p.id).with("items", Collections.singletonList(Json.post(c.state, p, me.id)))
                    .with("comments", new Json().with("comments", comments));
        });
        // likes or unlikes post itemId
        s.on("images.like", c -> {
            State.Account me = c.me();
            boolean myLike = c.state.likePost(me.id, c.num("itemId"));
            return Json.ok().with("likesCount", c.state.likersOf(c.num("itemId")).size()).with("myLike", myLike);
        });
        s.on("images.comment", c -> {
            State.Account me = c.me();
            State.Post p = c.state.post(c.num("itemId"));
            if (p == null) throw new ApiException(ApiException.NOT_FOUND, "no such post");
            if (c.state.account(p.fromUserId).flag("allowPhotosComments") != 1) throw new ApiException(ApiException.FORBIDDEN, "comments are closed");
            if (State.empty(c.str("commentText"))) throw new ApiException(ApiException.INVALID, "empty comment");
            State.Comment m = c.state.addComment(me.id, p.id, c.str("commentText"), c.num("replyToUserId"));
            return Json.ok().with("comment", Json.comment(c.state, m));
        });
        // the photo of a new post (multipart uploaded_file): its URL under each name the editors read
        s.on("photos.uploadImg", c -> {
            c.me();
            String url = c.storeUpload(ApiException.INVALID);
            return Json.ok().with("imgFileUrl", url).with("videoFileUrl", "")
                    .with("originPhotoUrl", url).with("normalPhotoUrl", url).with("previewPhotoUrl", url);
        });
        // a new post: text and/or a photo URL from photos.uploadImg, with the editor's options
        s.on("photos.new", c -> {
            State.Account me = c.me();
            if (State.empty(c.str("postText")) && c.str("imgUrl").isEmpty() && c.str("videoUrl").isEmpty())
                throw new ApiException(ApiException.INVALID, "empty post");
            State.Post p = c.state.addPost(me.id, c.str("postText"), c.str("imgUrl"), c.str("videoUrl"));
            for (String o : new String[]{"sendMode", "category", "uploadCode", "compression", "sound", "rotation"})
                p.options.put(o, c.integer(o));
            return Json.ok().with("itemId", p.id);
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
