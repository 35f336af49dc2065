// Stands in for the app's remote HTTP JSON API (which can't be had here): a JSON object of the server
// replacement, its writer, and the shared shapes the app's listeners read.
package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToLongFunction;

public class Json extends LinkedHashMap<String, Object> {

    public static final int PAGE = 20;

    /** A chainable put. */
    public Json with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The envelope of every success reply. */
    public static Json ok() {
        return new Json().with("error", false).with("error_code", 0);
    }

    public static Json error(int code, String description) {
        return new Json().with("error", true).with("error_code", code).with("error_description", description);
    }

    /**
     * One page of a list: {@code rows} is newest first, the cursor of each row falls along it; the page
     * holds the rows whose cursor is below {@code itemId} (all when 0), at most 20; the reply's cursor
     * ({@code cursorKey}, usually "itemId") is the cursor of the page's last row.
     */
    public static <T> Json page(Json reply, String cursorKey, String listKey, List<T> rows, long itemId,
                                ToLongFunction<T> cursor, Function<T, Object> shape) {
        List<Object> items = new ArrayList<>();
        long last = itemId;
        for (T row : rows) {
            long c = cursor.applyAsLong(row);
            if (itemId != 0 && c >= itemId) continue;
            if (items.size() == PAGE) break;
            items.add(shape.apply(row));
            last = c;
        }
        return reply.with(cursorKey, last).with(listKey, items);
    }

    // ---- shapes ----

    /** A user card (lists: fans, likers, guests, friends, blacklist, search). */
    public static Json user(State s, State.Account a) {
        return new Json().with("id", a.id).with("userId", a.id).with("state", a.state)
                .with("username", a.username).with("fullname", a.fullname)
                .with("photoUrl", a.lowPhotoUrl).with("lowPhotoUrl", a.lowPhotoUrl)
                .with("normalPhotoUrl", a.normalPhotoUrl).with("bigPhotoUrl", a.bigPhotoUrl)
                .with("normalCoverUrl", a.normalCoverUrl)
                .with("sex", a.sex).with("age", a.age).with("sex_orientation", a.sexOrientation)
                .with("location", a.location).with("distance", 0)
                .with("online", s.isOnline(a)).with("lastVisit", s.timeAgo(a.lastSeen))
                .with("verified", a.verified).with("verify", a.verified).with("pro", a.pro);
    }

    /** A user card of a relation row (guest, friend, fan, blacklist entry): the time is the row's. */
    public static Json user(State s, State.Account a, long createAt) {
        return user(s, a).with("createAt", createAt).with("timeAgo", s.timeAgo(createAt));
    }

    /** The full profile as {@code viewer} sees it. */
    public static Json profile(State s, State.Account a, long viewer) {
        return user(s, a).with("status", a.bio).with("bio", a.bio).with("fb_page", a.fbPage)
                .with("instagram_page", a.instagramPage).with("height", a.height).with("weight", a.weight)
                .with("allowMessages", a.flag("allowMessages")).with("allowPhotosComments", a.flag("allowPhotosComments"))
                .with("friendsCount", s.friendsOf(a.id).size()).with("likesCount", s.fansOf(a.id).size())
                .with("postsCount", s.postsOf(a.id).size()).with("giftsCount", s.giftsOf(a.id).size())
                .with("friend", s.areFriends(viewer, a.id)).with("follow", s.requestSent(viewer, a.id))
                .with("myLike", s.likesProfile(viewer, a.id)).with("blocked", s.isBlocked(viewer, a.id))
                .with("inBlackList", s.isBlocked(a.id, viewer)).with("createAt", a.createAt);
    }

    /** The own account as {@code Kernel.authorize} reads it: the profile, the settings flags, balance, counters. */
    public static Json account(State s, State.Account a) {
        Json j = profile(s, a, a.id).with("email", a.email).with("balance", a.balance).with("ghost", a.ghost)
                .with("admob", a.admob).with("freeMessagesCount", a.freeMessagesCount)
                .with("lat", a.lat).with("lng", a.lng).with("gcm_regId", a.gcmRegId);
        j.putAll(a.flags);
        return counters(s, a, j);
    }

    /** The counters (authorize reply, account.getSettings). */
    public static Json counters(State s, State.Account a, Json j) {
        return j.with("messagesCount", s.unreadMessages(a.id)).with("notificationsCount", a.notificationsCount)
                .with("guestsCount", a.guestsCount).with("newFriendsCount", a.newFriendsCount)
                .with("seenTyping", a.seenTyping).with("rewardedAds", a.rewardedAds);
    }

    /** A post / photo (photos.stream items). */
    public static Json post(State s, State.Post p, long viewer) {
        State.Account a = s.account(p.fromUserId);
        return from(s, new Json().with("id", p.id), a).with("title", p.text).with("post", p.text)
                .with("imgUrl", p.imgUrl).with("photoUrl", p.imgUrl).with("videoUrl", p.videoUrl)
                .with("type", p.videoUrl.isEmpty() ? 0 : 1).with("photoType", p.imgUrl.isEmpty() ? 0 : 1)
                .with("badge", 0).with("allowComments", a.flag("allowPhotosComments"))
                .with("likesCount", s.likersOf(p.id).size()).with("commentsCount", s.commentsOf(p.id).size())
                .with("viewsCount", p.views).with("myLike", s.likesPost(viewer, p.id))
                .with("createAt", p.createAt).with("timeAgo", s.timeAgo(p.createAt));
    }

    public static Json comment(State s, State.Comment c) {
        State.Account r = s.account(c.replyToUserId);
        return from(s, new Json().with("id", c.id).with("itemId", c.postId), s.account(c.fromUserId))
                .with("comment", c.text).with("text", c.text).with("replyToUserId", c.replyToUserId)
                .with("replyToUserUsername", r == null ? "" : r.username)
                .with("replyToUserFullname", r == null ? "" : r.fullname)
                .with("createAt", c.createAt).with("timeAgo", s.timeAgo(c.createAt));
    }

    /** A conversation as {@code viewer} sees it. */
    public static Json chat(State s, State.Chat c, long viewer) {
        State.Account w = s.account(c.fromUserId == viewer ? c.toUserId : c.fromUserId);
        State.Message last = s.lastMessage(c.id);
        return new Json().with("id", c.id).with("fromUserId", c.fromUserId).with("toUserId", c.toUserId)
                .with("withUserId", w.id).with("withUserState", w.state).with("withUserVerified", w.verified)
                .with("withUserUsername", w.username).with("withUserFullname", w.fullname)
                .with("withUserPhotoUrl", w.lowPhotoUrl).with("withUserAge", w.age)
                .with("withUserOnline", s.isOnline(w)).with("blocked", s.isBlocked(w.id, viewer))
                .with("lastMessage", last == null ? "" : last.text)
                .with("lastMessageCreateAt", last == null ? c.createAt : last.createAt)
                .with("lastMessageAgo", s.timeAgo(last == null ? c.createAt : last.createAt))
                .with("newMessagesCount", s.unreadIn(c.id, viewer))
                .with("createAt", c.createAt).with("timeAgo", s.timeAgo(c.createAt));
    }

    public static Json message(State s, State.Message m) {
        State.Account a = s.account(m.fromUserId);
        return new Json().with("id", m.id).with("chatId", m.chatId).with("fromUserId", a.id)
                .with("fromUserState", a.state).with("fromUserVerify", a.verified)
                .with("fromUserUsername", a.username).with("fromUserFullname", a.fullname)
                .with("fromUserPhotoUrl", a.lowPhotoUrl).with("message", m.text).with("imgUrl", m.imgUrl)
                .with("stickerId", m.stickerId).with("stickerImgUrl", m.stickerUrl).with("stickerUrl", m.stickerUrl)
                .with("seen", m.seen).with("createAt", m.createAt).with("date", s.date(m.createAt))
                .with("timeAgo", s.timeAgo(m.createAt));
    }

    /** A catalogue gift (gifts.select items). */
    public static Json giftItem(State.GiftKind g) {
        return new Json().with("id", g.id).with("cost", g.cost).with("imgUrl", g.imgUrl).with("imageUrl", g.imgUrl);
    }

    /** A received gift (gifts.get items). */
    public static Json gift(State s, State.Gift g) {
        State.GiftKind k = s.giftKind(g.giftId);
        return from(s, new Json().with("id", g.id).with("giftId", g.giftId), s.account(g.fromUserId))
                .with("toUserId", g.toUserId).with("message", g.message)
                .with("imgUrl", k.imgUrl).with("imageUrl", k.imgUrl)
                .with("createAt", g.createAt).with("timeAgo", s.timeAgo(g.createAt));
    }

    public static Json notification(State s, State.Notice n) {
        State.Account a = s.account(n.fromUserId);
        Json j = new Json().with("id", n.id).with("type", n.type).with("itemId", n.itemId);
        if (a == null) j.with("fromUserId", 0).with("fromUserState", 0).with("fromUserVerified", 0)
                .with("fromUserUsername", "").with("fromUserFullname", "").with("fromUserPhotoUrl", "");
        else from(s, j, a);
        return j.with("createAt", n.createAt).with("timeAgo", s.timeAgo(n.createAt));
    }

    /** A refill-history row: value = credits, label = what it was. */
    public static Json refill(State s, State.Refill r) {
        return new Json().with("id", r.id).with("value", r.amount).with("amount", r.amount).with("label", r.label)
                .with("createAt", r.createAt).with("timeAgo", s.timeAgo(r.createAt));
    }

    /** The author fields shared by posts, comments, gifts and notifications. */
    static Json from(State s, Json j, State.Account a) {
        return j.with("fromUserId", a.id).with("fromUserState", a.state).with("fromUserVerified", a.verified)
                .with("fromUserUsername", a.username).with("fromUserFullname", a.fullname)
                .with("fromUserPhotoUrl", a.lowPhotoUrl).with("fromUserOnline", s.isOnline(a));
    }

    // ---- writer ----

    @Override
    public String toString() {
        // Unlike LinkedHashMap's own toString, which prints {key=value, ...}, this override writes
        // the map as JSON text through write and quote, so printing a reply or sending
        // out.toString() gives real JSON: keys are quoted, numbers and booleans go out bare,
        // nested maps and collections become objects and arrays, and any other value goes out as a
        // quoted string.
        StringBuilder b = new StringBuilder();
        write(this, b);
        return b.toString();
    }

    static void write(Object v, StringBuilder b) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) b.append(',');
                first = false;
                quote(String.valueOf(e.getKey()), b);
                b.append(':');
                write(e.getValue(), b);
            }
            b.append('}');
        } else if (v instanceof Collection) {
            b.append('[');
            boolean first = true;
            for (Object o : (Collection<?>) v) {
                if (!first) b.append(',');
                first = false;
                write(o, b);
            }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            quote(v.toString(), b);
        }
    }

    static void quote(String s, StringBuilder b) {
        b.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '\t') b.append("\\t");
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        b.append('"');
    }
}
