/*
 * Holds one conversation row read from a server JSON object. It describes the other participant
 * (ids, names, photo, state, verified flag, age, second badge), the last message and the unread
 * count. Every field is set once in the constructor through optX lookups, so absent keys read as
 * 0, false or "". Only the unread count can change afterwards. Several getters are aliases that
 * return the same field under a second name.
 */
package Models;

import org.json.JSONObject;

/**
 * A conversation in the chat list.
 */
public class ChatItem {

    /**
     * The conversation id is an int, while the user ids below are longs.
     */
    private int id, withUserState, withUserVerified, withUserAge, withUserSecondBadge, newMessagesCount;
    private long withUserId, fromUserId, toUserId;
    private String withUserUsername, withUserFullname, withUserPhotoUrl, lastMessage;
    private boolean blocked;

    public ChatItem(JSONObject json) {
        id = json.optInt("id");
        withUserId = json.optLong("withUserId");
        withUserState = json.optInt("withUserState");
        withUserVerified = json.optInt("withUserVerified");
        withUserAge = json.optInt("withUserAge");
        withUserSecondBadge = json.optInt("withUserSecondBadge");
        withUserUsername = json.optString("withUserUsername");
        withUserFullname = json.optString("withUserFullname");
        withUserPhotoUrl = json.optString("withUserPhotoUrl");
        fromUserId = json.optLong("fromUserId");
        toUserId = json.optLong("toUserId");
        lastMessage = json.optString("lastMessage");
        newMessagesCount = json.optInt("newMessagesCount");
        blocked = json.optBoolean("blocked");
    }

    public int getId() {
        return id;
    }

    public long getWithUserId() {
        return withUserId;
    }

    /**
     * Same value as getWithUserId; both read withUserId.
     */
    public long getProfileId() {
        return withUserId;
    }

    public String getWithUserUsername() {
        return withUserUsername;
    }

    public String getWithUserFullname() {
        return withUserFullname;
    }

    /**
     * Same value as getWithUserFullname.
     */
    public String getName() {
        return withUserFullname;
    }

    public String getWithUserPhotoUrl() {
        return withUserPhotoUrl;
    }

    /**
     * Same value as getWithUserPhotoUrl.
     */
    public String getPhotoUrl() {
        return withUserPhotoUrl;
    }

    public int getWithUserState() {
        return withUserState;
    }

    public int getWithUserVerified() {
        return withUserVerified;
    }

    /**
     * The age of the other user, or "" when hidden.
     */
    public String getAgeText() {
        // Any value not above zero gives the empty string, including the 0 that optInt returns for
        // a missing key. An age of 27 gives "27".
        return withUserAge > 0 ? Integer.toString(withUserAge) : "";
    }

    public int getSecondBadge() {
        return withUserSecondBadge;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public int getNewMessagesCount() {
        return newMessagesCount;
    }

    /**
     * This is the only setter; every other field keeps the value read from JSON.
     */
    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }
}
