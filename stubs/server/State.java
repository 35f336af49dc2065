// Stands in for the app's remote HTTP JSON API (which can't be had here): the server replacement's
// state, in memory. The handlers change it only through these public methods; tests use the same
// methods to set up fixtures ("an account exists") and to read what the server now holds.
// Deterministic: ids count up from 1 per kind, access tokens come from a counter, nothing is random.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class State {

    // Notification types, as NotifyAdapter / NotificationClickListener draw and open them.
    public static final int NOTIFY_LIKE = 0, NOTIFY_GIFT = 3, NOTIFY_FRIEND_ACCEPTED = 6, NOTIFY_COMMENT = 8,
            NOTIFY_POST_LIKE = 9, NOTIFY_FRIEND_REQUEST = 12;
    /** Account states as the app reads them. */
    public static final int STATE_NORMAL = 0, STATE_DISABLED = 2, STATE_BLOCKED = 3;

    public static class Account {
        public long id, createAt, lastSeen;
        public String username, email, password, fullname, location = "", bio = "", fbPage = "", instagramPage = "";
        public String lowPhotoUrl = "", normalPhotoUrl = "", bigPhotoUrl = "", normalCoverUrl = "", gcmRegId = "";
        public int state, sex, age, sexOrientation, height, weight, verified, pro, ghost, admob = 1, balance;
        // the free messages a non-premium account may send (its monthly allowance)
        public int freeMessagesCount = 30, notificationsCount, guestsCount, newFriendsCount, seenTyping = 1, rewardedAds;
        public double lat, lng;
        /** Profile editor values (ProfileSaveRequest): birth date and the picked attributes. */
        public int year, month, day, allowShowMyBirthday, iStatus, politicalViews, worldViews, personalPriority,
                importantInOthers, smokingViews, alcoholViews, lookingViews, interestedViews;
        /** Settings flags (1/0): privacy (allowMessages, allowLikes, ...) and push (allowMessagesGCM, ...). */
        public final Map<String, Integer> flags = new LinkedHashMap<>();

        public int flag(String name) {
            Integer v = flags.get(name);
            return v == null ? 0 : v;
        }
    }

    /** A relation row: a like, a friend request, a friendship (one row each way), a guest visit, a blacklist entry. */
    public static class Rel {
        public long id, from, to, createAt;
    }

    public static class Post {
        public long id, fromUserId, createAt;
        public String text, imgUrl, videoUrl;
        public int views;
        /** The editor's options (category, uploadCode, ...) sent with a new post. */
        public final Map<String, Integer> options = new LinkedHashMap<>();
    }

    public static class Comment {
        public long id, postId, fromUserId, replyToUserId, createAt;
        public String text;
    }

    public static class Chat {
        public long id, fromUserId, toUserId, createAt;
    }

    public static class Message {
        public long id, chatId, fromUserId, stickerId, createAt;
        public String text, imgUrl, stickerUrl;
        public boolean seen;
    }

    public static class GiftKind {
        public long id;
        public int cost;
        public String imgUrl;
    }

    public static class Gift {
        public long id, giftId, fromUserId, toUserId, createAt;
        public String message;
    }

    public static class Notice {
        public long id, toUserId, fromUserId, itemId, createAt;
        public int type;
    }

    public static class Refill {
        public long id, accountId, createAt;
        public int amount;
        public String label;
    }

    /** A support ticket, a report (kind "profile" / "photo") or anything else sent in as text. */
    public static class Ticket {
        public long id, fromUserId, targetId, createAt;
        public String kind, email, subject, detail;
    }

    public static final String[] PRIVACY = {"allowMessages", "allowPhotosComments", "allowLikes", "allowFriends",
            "allowGallery", "allowGifts", "allowInfo"};
    public static final String[] PUSH = {"allowMessagesGCM", "allowLikesGCM", "allowFollowersGCM",
            "allowMatchesGCM", "allowGiftsGCM"};
    static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    public final String baseUrl;
    public final List<Account> accounts = new ArrayList<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Rel> postLikes = new ArrayList<>(), profileLikes = new ArrayList<>(), friendRequests = new ArrayList<>(),
            friends = new ArrayList<>(), guests = new ArrayList<>(), blacklist = new ArrayList<>();
    public final List<Chat> chats = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<GiftKind> giftKinds = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Refill> refills = new ArrayList<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Long> seq = new HashMap<>();

    public State(String baseUrl) {
        this.baseUrl = baseUrl;
        // the gift catalogue
        int[] costs = {10, 20, 30, 50, 100, 200};
        for (int cost : costs) {
            GiftKind g = new GiftKind();
            g.id = next("giftKind");
            g.cost = cost;
            g.imgUrl = storeFile(Base64.getDecoder().decode(PIXEL), "png");
            giftKinds.add(g);
        }
    }

    public synchronized long next(String kind) {
        long id = seq.getOrDefault(kind, 0L) + 1;
        seq.put(kind, id);
        return id;
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    public String timeAgo(long t) {
        if (t == 0) return "";
        long d = Math.max(0, now() - t);
        if (d < 60) return "Just now";
        if (d < 3600) return d / 60 + " minutes ago";
        if (d < 86400) return d / 3600 + " hours ago";
        return d / 86400 + " days ago";
    }

    public String date(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t * 1000));
    }

    // ---- accounts and sessions ----

    public synchronized Account signUp(String username, String password, String email, String fullname,
                                       int sex, int age, int sexOrientation) {
        if (empty(username) || empty(password) || empty(email)) throw new ApiException(ApiException.INVALID, "invalid data");
        if (findLogin(email) != null) throw new ApiException(ApiException.EMAIL_TAKEN, "e-mail already used");
        if (findLogin(username) != null) throw new ApiException(ApiException.USERNAME_TAKEN, "username already used");
        Account a = new Account();
        a.id = next("account");
        a.username = username;
        a.password = password;
        a.email = email;
        a.fullname = empty(fullname) ? username : fullname;
        a.sex = sex;
        a.age = age;
        a.sexOrientation = sexOrientation;
        a.createAt = a.lastSeen = now();
        for (String f : PRIVACY) a.flags.put(f, 1);
        for (String f : PUSH) a.flags.put(f, 1);
        accounts.add(a);
        return a;
    }

    /** Short form for fixtures: e-mail username@example.com, full name = username. */
    public Account signUp(String username, String password) {
        return signUp(username, password, username + "@example.com", username, 0, 25, 0);
    }

    public synchronized Account account(long id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    /** The account whose username or e-mail is {@code login} (case ignored). */
    public synchronized Account findLogin(String login) {
        for (Account a : accounts)
            if (a.username.equalsIgnoreCase(login) || a.email.equalsIgnoreCase(login)) return a;
        return null;
    }

    public synchronized Account signIn(String login, String password) {
        Account a = empty(login) ? null : findLogin(login);
        if (a == null || !a.password.equals(password)) throw new ApiException(ApiException.BAD_REQUEST, "wrong username or password");
        return a;
    }

    public synchronized String newToken(long accountId) {
        String token = String.format("%08x%08x", accountId, next("token") * 2654435761L & 0xffffffffL);
        tokens.put(token, accountId);
        return token;
    }

    /** The account of a valid token (null when the pair doesn't match); marks it seen. */
    public synchronized Account session(long accountId, String token) {
        Long id = token == null ? null : tokens.get(token);
        Account a = id != null && id == accountId ? account(accountId) : null;
        if (a != null) a.lastSeen = now();
        return a;
    }

    public synchronized void logOut(String token) {
        tokens.remove(token);
    }

    public synchronized void setPassword(Account a, String current, String password) {
        if (!a.password.equals(current)) throw new ApiException(ApiException.BAD_REQUEST, "wrong password");
        if (empty(password)) throw new ApiException(ApiException.INVALID, "invalid password");
        a.password = password;
    }

    public synchronized void deactivate(Account a, String password) {
        if (!a.password.equals(password)) throw new ApiException(ApiException.BAD_REQUEST, "wrong password");
        a.state = STATE_DISABLED;
    }

    public boolean isOnline(Account a) {
        return now() - a.lastSeen < 300;
    }

    // ---- files ----

    /** Keeps the bytes and returns their URL under this server (/files/<id>.<ext>). */
    public synchronized String storeFile(byte[] data, String ext) {
        String name = next("file") + "." + ext;
        files.put(name, data);
        return baseUrl + "files/" + name;
    }

    // ---- posts, likes, comments ----

    public synchronized Post addPost(long from, String text, String imgUrl, String videoUrl) {
        Post p = new Post();
        p.id = next("post");
        p.fromUserId = from;
        p.text = text == null ? "" : text;
        p.imgUrl = imgUrl == null ? "" : imgUrl;
        p.videoUrl = videoUrl == null ? "" : videoUrl;
        p.createAt = now();
        posts.add(p);
        return p;
    }

    public synchronized Post post(long id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    /** The post as {@code viewer} opens it: a view by anyone but its author is counted. */
    public synchronized Post viewPost(long viewer, long postId) {
        Post p = post(postId);
        if (p == null) throw new ApiException(ApiException.NOT_FOUND, "no such post");
        if (p.fromUserId != viewer) p.views++;
        return p;
    }

    /** All posts of active accounts, newest first. */
    public synchronized List<Post> stream() {
        return newest(posts, p -> account(p.fromUserId).state == STATE_NORMAL);
    }

    public synchronized List<Post> postsOf(long accountId) {
        return newest(posts, p -> p.fromUserId == accountId);
    }

    public synchronized void removePost(Account me, long postId) {
        Post p = post(postId);
        if (p == null) throw new ApiException(ApiException.NOT_FOUND, "no such photo");
        if (p.fromUserId != me.id) throw new ApiException(ApiException.FORBIDDEN, "not yours");
        posts.remove(p);
        comments.removeIf(c -> c.postId == postId);
        postLikes.removeIf(r -> r.to == postId);
    }

    /** Likes or unlikes a post; returns whether it is now liked. */
    public synchronized boolean likePost(long from, long postId) {
        Post p = post(postId);
        if (p == null) throw new ApiException(ApiException.NOT_FOUND, "no such post");
        if (toggle(postLikes, from, postId) && p.fromUserId != from) notify(p.fromUserId, NOTIFY_POST_LIKE, from, postId);
        return likesPost(from, postId);
    }

    public synchronized boolean likesPost(long from, long postId) {
        return find(postLikes, from, postId) != null;
    }

    public synchronized List<Rel> likersOf(long postId) {
        return newest(postLikes, r -> r.to == postId);
    }

    public synchronized Comment addComment(long from, long postId, String text, long replyToUserId) {
        Post p = post(postId);
        if (p == null) throw new ApiException(ApiException.NOT_FOUND, "no such post");
        Comment c = new Comment();
        c.id = next("comment");
        c.postId = postId;
        c.fromUserId = from;
        c.text = text == null ? "" : text;
        c.replyToUserId = replyToUserId;
        c.createAt = now();
        comments.add(c);
        if (p.fromUserId != from) notify(p.fromUserId, NOTIFY_COMMENT, from, postId);
        return c;
    }

    public synchronized List<Comment> commentsOf(long postId) {
        return newest(comments, c -> c.postId == postId);
    }

    /** The author of a comment or of its post may remove it. */
    public synchronized void removeComment(Account me, long commentId) {
        for (Comment c : comments)
            if (c.id == commentId) {
                Post p = post(c.postId);
                if (c.fromUserId != me.id && (p == null || p.fromUserId != me.id))
                    throw new ApiException(ApiException.FORBIDDEN, "not yours");
                comments.remove(c);
                return;
            }
        throw new ApiException(ApiException.NOT_FOUND, "no such comment");
    }

    // ---- people: profile likes (fans / I liked), friends, guests, blacklist ----

    /** Likes or unlikes a profile; returns whether it is now liked. */
    public synchronized boolean likeProfile(long from, long to) {
        if (toggle(profileLikes, from, to)) notify(to, NOTIFY_LIKE, from, 0);
        return likesProfile(from, to);
    }

    public synchronized boolean likesProfile(long from, long to) {
        return find(profileLikes, from, to) != null;
    }

    public synchronized List<Rel> fansOf(long id) {
        return newest(profileLikes, r -> r.to == id);
    }

    public synchronized List<Rel> likedBy(long id) {
        return newest(profileLikes, r -> r.from == id);
    }

    public synchronized Rel sendFriendRequest(long from, long to) {
        Rel r = find(friendRequests, from, to);
        if (r != null || areFriends(from, to)) return r;
        notify(to, NOTIFY_FRIEND_REQUEST, from, 0);
        return add(friendRequests, from, to);
    }

    public synchronized boolean requestSent(long from, long to) {
        return find(friendRequests, from, to) != null;
    }

    /** {@code me} accepts the request that {@code from} sent. */
    public synchronized void acceptRequest(long me, long from) {
        Rel r = find(friendRequests, from, me);
        if (r == null) throw new ApiException(ApiException.NOT_FOUND, "no such request");
        friendRequests.remove(r);
        add(friends, me, from);
        add(friends, from, me);
        account(from).newFriendsCount++;
        notify(from, NOTIFY_FRIEND_ACCEPTED, me, 0);
    }

    public synchronized void rejectRequest(long me, long from) {
        Rel r = find(friendRequests, from, me);
        if (r == null) throw new ApiException(ApiException.NOT_FOUND, "no such request");
        friendRequests.remove(r);
    }

    public synchronized boolean areFriends(long a, long b) {
        return find(friends, a, b) != null;
    }

    public synchronized List<Rel> friendsOf(long id) {
        return newest(friends, r -> r.from == id);
    }

    public synchronized void removeFriend(long a, long b) {
        friends.removeIf(r -> r.from == a && r.to == b || r.from == b && r.to == a);
    }

    /** Records that {@code viewer} looked at {@code profile} (one row per pair, moved to the top on each visit). */
    public synchronized void viewProfile(long viewer, long profile) {
        if (viewer == profile || account(viewer) == null) return;
        Rel r = find(guests, viewer, profile);
        if (r != null) guests.remove(r);
        add(guests, viewer, profile);
        account(profile).guestsCount++;
    }

    public synchronized List<Rel> guestsOf(long id) {
        return newest(guests, r -> r.to == id);
    }

    public synchronized void clearGuests(long id) {
        guests.removeIf(r -> r.to == id);
        account(id).guestsCount = 0;
    }

    public synchronized Rel block(long me, long id) {
        Rel r = find(blacklist, me, id);
        return r != null ? r : add(blacklist, me, id);
    }

    public synchronized void unblock(long me, long id) {
        blacklist.removeIf(r -> r.from == me && r.to == id);
    }

    /** Whether {@code me} has {@code id} on the blacklist. */
    public synchronized boolean isBlocked(long me, long id) {
        return find(blacklist, me, id) != null;
    }

    public synchronized List<Rel> blacklistOf(long me) {
        return newest(blacklist, r -> r.from == me);
    }

    /** Mutual likes of {@code id}: the likes it gave whose profile liked it back, newest first. */
    public synchronized List<Rel> matchesOf(long id) {
        return newest(profileLikes, r -> r.from == id && likesProfile(r.to, id));
    }

    /** Active accounts other than {@code me} that pass the filter, newest first. */
    public synchronized List<Account> search(long me, Predicate<Account> filter) {
        return newest(accounts, a -> a.id != me && a.state == STATE_NORMAL && filter.test(a));
    }

    public synchronized Ticket addTicket(long from, String kind, long targetId, String email, String subject, String detail) {
        Ticket t = new Ticket();
        t.id = next("ticket");
        t.fromUserId = from;
        t.kind = kind;
        t.targetId = targetId;
        t.email = email;
        t.subject = subject;
        t.detail = detail;
        t.createAt = now();
        tickets.add(t);
        return t;
    }

    // ---- chats and messages ----

    public synchronized Chat chat(long id) {
        for (Chat c : chats) if (c.id == id) return c;
        return null;
    }

    public synchronized Chat chatBetween(long a, long b) {
        for (Chat c : chats)
            if (c.fromUserId == a && c.toUserId == b || c.fromUserId == b && c.toUserId == a) return c;
        return null;
    }

    /** Sends a message (text, image URL or sticker) from one account to another, opening their chat if needed. */
    public synchronized Message sendMessage(long from, long to, String text, String imgUrl, long stickerId, String stickerUrl) {
        if (isBlocked(to, from)) throw new ApiException(ApiException.FORBIDDEN, "blocked");
        Chat c = chatBetween(from, to);
        if (c == null) {
            c = new Chat();
            c.id = next("chat");
            c.fromUserId = from;
            c.toUserId = to;
            c.createAt = now();
            chats.add(c);
        }
        Message m = new Message();
        m.id = next("message");
        m.chatId = c.id;
        m.fromUserId = from;
        m.text = text == null ? "" : text;
        m.imgUrl = imgUrl == null ? "" : imgUrl;
        m.stickerId = stickerId;
        m.stickerUrl = stickerUrl == null ? "" : stickerUrl;
        // a sticker's picture is its message image too: the receiving side draws the image URL
        if (stickerId != 0 && m.imgUrl.isEmpty()) m.imgUrl = m.stickerUrl;
        m.createAt = now();
        messages.add(m);
        return m;
    }

    /** Chats of an account, the one with the newest message first. */
    public synchronized List<Chat> chatsOf(long id) {
        List<Chat> list = newest(chats, c -> c.fromUserId == id || c.toUserId == id);
        list.sort((x, y) -> Long.compare(lastId(y), lastId(x)));
        return list;
    }

    public synchronized List<Message> messagesOf(long chatId) {
        return newest(messages, m -> m.chatId == chatId);
    }

    public synchronized Message lastMessage(long chatId) {
        List<Message> list = messagesOf(chatId);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Marks the other side's messages in a chat as seen by {@code viewer}. */
    public synchronized void markSeen(long chatId, long viewer) {
        for (Message m : messages) if (m.chatId == chatId && m.fromUserId != viewer) m.seen = true;
    }

    public synchronized int unreadIn(long chatId, long viewer) {
        int n = 0;
        for (Message m : messages) if (m.chatId == chatId && m.fromUserId != viewer && !m.seen) n++;
        return n;
    }

    public synchronized int unreadMessages(long id) {
        int n = 0;
        for (Chat c : chats) if (c.fromUserId == id || c.toUserId == id) n += unreadIn(c.id, id);
        return n;
    }

    public synchronized void removeChat(long me, long chatId) {
        Chat c = chat(chatId);
        if (c == null || c.fromUserId != me && c.toUserId != me) throw new ApiException(ApiException.NOT_FOUND, "no such chat");
        chats.remove(c);
        messages.removeIf(m -> m.chatId == chatId);
    }

    // ---- gifts, balance, refill history ----

    public synchronized GiftKind giftKind(long id) {
        for (GiftKind g : giftKinds) if (g.id == id) return g;
        return null;
    }

    /** Sends a catalogue gift; its cost comes off the sender's balance (error 402 when short). */
    public synchronized Gift sendGift(long from, long to, long giftId, String message) {
        GiftKind k = giftKind(giftId);
        if (k == null || account(to) == null) throw new ApiException(ApiException.NOT_FOUND, "no such gift or profile");
        spend(account(from), k.cost);
        Gift g = new Gift();
        g.id = next("gift");
        g.giftId = giftId;
        g.fromUserId = from;
        g.toUserId = to;
        g.message = message == null ? "" : message;
        g.createAt = now();
        gifts.add(g);
        notify(to, NOTIFY_GIFT, from, g.id);
        return g;
    }

    public synchronized List<Gift> giftsOf(long id) {
        return newest(gifts, g -> g.toUserId == id);
    }

    /** The receiver may remove a gift. */
    public synchronized void removeGift(long me, long id) {
        if (!gifts.removeIf(g -> g.id == id && g.toUserId == me)) throw new ApiException(ApiException.NOT_FOUND, "no such gift");
    }

    /** Adds credits to a balance and records it in the refill history. */
    public synchronized Refill addFunds(Account a, int amount, String label) {
        if (amount <= 0) throw new ApiException(ApiException.BAD_REQUEST, "bad amount");
        a.balance += amount;
        Refill r = new Refill();
        r.id = next("refill");
        r.accountId = a.id;
        r.amount = amount;
        r.label = label;
        r.createAt = now();
        refills.add(r);
        return r;
    }

    public synchronized void spend(Account a, int cost) {
        if (cost < 0 || a.balance < cost) throw new ApiException(ApiException.NO_BALANCE, "not enough credits");
        a.balance -= cost;
    }

    public synchronized List<Refill> refillsOf(long id) {
        return newest(refills, r -> r.accountId == id);
    }

    // ---- notifications ----

    public synchronized Notice notify(long to, int type, long from, long itemId) {
        Account a = account(to);
        if (a == null || isBlocked(to, from)) return null;
        Notice n = new Notice();
        n.id = next("notice");
        n.toUserId = to;
        n.type = type;
        n.fromUserId = from;
        n.itemId = itemId;
        n.createAt = now();
        notices.add(n);
        a.notificationsCount++;
        return n;
    }

    public synchronized List<Notice> noticesOf(long id) {
        return newest(notices, n -> n.toUserId == id);
    }

    /** Drops the notices of one kind that {@code from} sent to {@code to} (e.g. an answered friend request). */
    public synchronized void dropNotices(long to, long from, int type) {
        notices.removeIf(n -> n.toUserId == to && n.fromUserId == from && n.type == type);
    }

    public synchronized void clearNotices(long id) {
        notices.removeIf(n -> n.toUserId == id);
        account(id).notificationsCount = 0;
    }

    // ---- helpers ----

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The rows that match, newest (last added) first. */
    static <T> List<T> newest(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        Collections.reverse(out);
        return out;
    }

    private long lastId(Chat c) {
        Message m = lastMessage(c.id);
        return m == null ? 0 : m.id;
    }

    private Rel find(List<Rel> list, long from, long to) {
        for (Rel r : list) if (r.from == from && r.to == to) return r;
        return null;
    }

    private Rel add(List<Rel> list, long from, long to) {
        Rel r = new Rel();
        r.id = next("rel");
        r.from = from;
        r.to = to;
        r.createAt = now();
        list.add(r);
        return r;
    }

    /** Adds the row, or removes it when present; returns true when it was added. */
    private boolean toggle(List<Rel> list, long from, long to) {
        Rel r = find(list, from, to);
        if (r != null) list.remove(r);
        else add(list, from, to);
        return r == null;
    }

    // ---- chat stickers and message removal ----

    public static class Sticker {
        public long id;
        public String imgUrl;
    }

    private final List<Sticker> stickers = new ArrayList<>();

    /** The sticker catalogue (made on first use). */
    public synchronized List<Sticker> stickers() {
        while (stickers.size() < 4) {
            Sticker k = new Sticker();
            k.id = next("sticker");
            k.imgUrl = storeFile(Base64.getDecoder().decode(PIXEL), "png");
            stickers.add(k);
        }
        return stickers;
    }

    /** Removes one of the caller's own messages. */
    public synchronized void removeMessage(long me, long msgId) {
        for (Message m : messages)
            if (m.id == msgId) {
                if (m.fromUserId != me) throw new ApiException(ApiException.FORBIDDEN, "not your message");
                messages.remove(m);
                return;
            }
        throw new ApiException(ApiException.NOT_FOUND, "no such message");
    }
}
