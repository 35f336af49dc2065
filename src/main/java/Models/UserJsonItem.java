/*
 * Holds a user read from one server JSON object, with no setters to change it afterwards; missing
 * keys give 0, false or "". getId and getUserId return the same id. The online flag is exposed
 * both as a boolean and as a 1 or 0 int.
 */
package Models;

import org.json.JSONObject;

/**
 * A user as the server sends it in friends and guests lists.
 */
public class UserJsonItem {

    private long id;
    private String username, fullname, lowPhotoUrl, location, timeAgo, lastVisit;
    private int state, verified;
    private boolean online;

    public UserJsonItem(JSONObject json) {
        id = json.optLong("id");
        username = json.optString("username");
        fullname = json.optString("fullname");
        lowPhotoUrl = json.optString("lowPhotoUrl");
        location = json.optString("location");
        timeAgo = json.optString("timeAgo");
        lastVisit = json.optString("lastVisit");
        state = json.optInt("state");
        verified = json.optInt("verified");
        online = json.optBoolean("online");
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhotoUrl() {
        return lowPhotoUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    /**
     * Returns the value read from the "state" key.
     */
    public int getUserState() {
        return state;
    }

    public int getVerified() {
        return verified;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * 1 when online, else 0.
     */
    public int getOnlineStatus() {
        return online ? 1 : 0;
    }
}
