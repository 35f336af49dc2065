package Models;

import org.json.JSONObject;

/**
 * A row of the notifications list. The type says what happened (gift, request, post comment...).
 */
public class Notification {

    private int type;
    private long fromUserId, itemId;
    private String fromUserFullname, fromUserPhotoUrl, timeAgo;

    public Notification(JSONObject json) {
        type = json.optInt("type");
        fromUserId = json.optLong("fromUserId");
        itemId = json.optLong("itemId");
        fromUserFullname = json.optString("fromUserFullname");
        fromUserPhotoUrl = json.optString("fromUserPhotoUrl");
        timeAgo = json.optString("timeAgo");
    }

    public int getType() {
        return type;
    }

    /**
     * 0 when the notification comes from the app itself.
     */
    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserFullname() {
        return fromUserFullname;
    }

    public String getFromUserPhotoUrl() {
        return fromUserPhotoUrl;
    }

    public long getItemId() {
        return itemId;
    }

    public String getTimeAgo() {
        return timeAgo;
    }
}
