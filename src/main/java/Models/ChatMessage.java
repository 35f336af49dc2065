/*
 * Holds one chat message, built either from a server JSON object or field by field through the
 * no-argument constructor and the setters. String fields start as "", so a message built with
 * setters has no null strings for fields it never sets. The JSON constructor reads the sender's
 * details, the text, image and sticker references and the timestamps, and stores the seen flag as
 * an int. Several getters use names that differ from their fields, for example getSenderId,
 * getAvatarUrl, getText, getImageUrl and getTime.
 */
package Models;

import org.json.JSONObject;

/**
 * A message of a chat.
 */
public class ChatMessage {

    /**
     * listId is filled only through setListId; the JSON constructor leaves it at 0.
     */
    private int id, fromUserState, fromUserVerify, createAt, listId, seen;
    private long fromUserId, stickerId;
    private String fromUserUsername = "", fromUserFullname = "", fromUserPhotoUrl = "";
    private String message = "", imgUrl = "", stickerUrl = "", date = "", timeAgo = "";

    /**
     * Numbers stay 0 and strings stay "" until setters fill them. stickerId and stickerUrl have no
     * setter, so here they always stay 0 and "".
     */
    public ChatMessage() {
    }

    public ChatMessage(JSONObject json) {
        id = json.optInt("id");
        fromUserId = json.optLong("fromUserId");
        fromUserState = json.optInt("fromUserState");
        fromUserVerify = json.optInt("fromUserVerify");
        fromUserUsername = json.optString("fromUserUsername");
        fromUserFullname = json.optString("fromUserFullname");
        fromUserPhotoUrl = json.optString("fromUserPhotoUrl");
        message = json.optString("message");
        imgUrl = json.optString("imgUrl");
        stickerId = json.optLong("stickerId");
        stickerUrl = json.optString("stickerUrl");
        createAt = json.optInt("createAt");
        date = json.optString("date");
        timeAgo = json.optString("timeAgo");
        // true becomes 1, and false or a missing key becomes 0, so a message built from JSON
        // always has seen equal to 0 or 1.
        seen = json.optBoolean("seen") ? 1 : 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSenderId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserState(int fromUserState) {
        this.fromUserState = fromUserState;
    }

    public void setFromUserVerify(int fromUserVerify) {
        this.fromUserVerify = fromUserVerify;
    }

    public void setFromUserUsername(String fromUserUsername) {
        this.fromUserUsername = fromUserUsername;
    }

    public void setFromUserFullname(String fromUserFullname) {
        this.fromUserFullname = fromUserFullname;
    }

    public String getAvatarUrl() {
        return fromUserPhotoUrl;
    }

    public void setFromUserPhotoUrl(String fromUserPhotoUrl) {
        this.fromUserPhotoUrl = fromUserPhotoUrl;
    }

    public String getText() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getStickerId() {
        return stickerId;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setCreateAt(int createAt) {
        this.createAt = createAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns timeAgo, not the date field.
     */
    public String getTime() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    /**
     * Non-zero once the other side has seen the message.
     */
    public int getSeen() {
        return seen;
    }
}
