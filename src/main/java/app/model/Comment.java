/*
 * Holds one comment read from a server JSON object: its author, its text, its time and the user it
 * replies to, if any. Every field is set once in the constructor and only read afterwards. Missing
 * keys give 0 or "", so when the reply keys are absent, replyToUserId is 0 and the reply names are
 * empty.
 */
package app.model;

import org.json.JSONObject;

/**
 * A comment on a post.
 */
public class Comment {

    private long id, fromUserId, replyToUserId;
    private String fromUserUsername, fromUserFullname, fromUserPhotoUrl, text, timeAgo;
    private String replyToUserUsername, replyToUserFullname;

    public Comment(JSONObject json) {
        id = json.optLong("id");
        fromUserId = json.optLong("fromUserId");
        fromUserUsername = json.optString("fromUserUsername");
        fromUserFullname = json.optString("fromUserFullname");
        fromUserPhotoUrl = json.optString("fromUserPhotoUrl");
        text = json.optString("text");
        timeAgo = json.optString("timeAgo");
        replyToUserId = json.optLong("replyToUserId");
        replyToUserUsername = json.optString("replyToUserUsername");
        replyToUserFullname = json.optString("replyToUserFullname");
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the value read from the "fromUserId" key.
     */
    public long getAuthorId() {
        return fromUserId;
    }

    public String getUsername() {
        return fromUserUsername;
    }

    public String getAuthorName() {
        return fromUserFullname;
    }

    public String getAuthorPhotoUrl() {
        return fromUserPhotoUrl;
    }

    public String getText() {
        return text;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    /**
     * 0 when the JSON had no "replyToUserId".
     */
    public long getReplyToUserId() {
        return replyToUserId;
    }

    public String getReplyToUsername() {
        return replyToUserUsername;
    }

    public String getReplyToName() {
        return replyToUserFullname;
    }
}
