/*
 * Holds one person for lists and grids, built from server JSON, from the no-argument constructor
 * plus setters, or from a Parcel. String fields start as "", so an item built with setters has no
 * null strings for fields it never sets. The online flag is kept as an int and turned into a
 * presence level by getStatus and getLevel. The badge ints become booleans by comparing them with
 * 1. writeToParcel and the Parcel constructor copy all sixteen fields in the same order.
 */
package Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A user shown in a list or grid of people.
 */
public class UserItem implements Parcelable {

    private long id;
    private String username = "", fullname = "", lowPhotoUrl = "", normalPhotoUrl = "";
    private String location = "", timeAgo = "", lastVisit = "";
    private int age, online, state, verified, firstBadge, secondBadge, thirdBadge;
    private double distance;

    public UserItem() {
    }

    public UserItem(JSONObject json) {
        id = json.optLong("id");
        username = json.optString("username");
        fullname = json.optString("fullname");
        lowPhotoUrl = json.optString("lowPhotoUrl");
        normalPhotoUrl = json.optString("normalPhotoUrl");
        location = json.optString("location");
        timeAgo = json.optString("timeAgo");
        lastVisit = json.optString("lastVisit");
        age = json.optInt("age");
        // true becomes 1, and false or a missing key becomes 0.
        online = json.optBoolean("online") ? 1 : 0;
        state = json.optInt("state");
        verified = json.optInt("verified");
        firstBadge = json.optInt("firstBadge");
        secondBadge = json.optInt("secondBadge");
        thirdBadge = json.optInt("thirdBadge");
        // The explicit fallback makes a missing or non-numeric "distance" read as 0.0 instead of
        // the NaN that optDouble returns by default.
        distance = json.optDouble("distance", 0);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns the low-resolution URL, while getPhotoUrl returns the normal one.
     */
    public String getAvatarUrl() {
        return lowPhotoUrl;
    }

    public void setLowPhotoUrl(String lowPhotoUrl) {
        this.lowPhotoUrl = lowPhotoUrl;
    }

    public String getPhotoUrl() {
        return normalPhotoUrl;
    }

    public void setNormalPhotoUrl(String normalPhotoUrl) {
        this.normalPhotoUrl = normalPhotoUrl;
    }

    public int getAge() {
        return age;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Presence level of the list icons: 0 online, 2 offline.
     */
    public int getStatus() {
        // Only an online value of exactly 1 gives 0. For example, setOnline(0) or setOnline(5)
        // gives 2, and 1 is never returned.
        return online == 1 ? 0 : 2;
    }

    /**
     * Same value as getStatus.
     */
    public int getLevel() {
        return getStatus();
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    /**
     * Only exactly 1 counts, so a badge value of 2 gives false.
     */
    public boolean hasFirstBadge() {
        return firstBadge == 1;
    }

    public boolean hasSecondBadge() {
        return secondBadge == 1;
    }

    public boolean hasThirdBadge() {
        return thirdBadge == 1;
    }

    /**
     * Reads a long, seven strings, seven ints and a double, the same order writeToParcel uses; any
     * change must be made on both sides.
     */
    protected UserItem(Parcel in) {
        id = in.readLong();
        username = in.readString();
        fullname = in.readString();
        lowPhotoUrl = in.readString();
        normalPhotoUrl = in.readString();
        location = in.readString();
        timeAgo = in.readString();
        lastVisit = in.readString();
        age = in.readInt();
        online = in.readInt();
        state = in.readInt();
        verified = in.readInt();
        firstBadge = in.readInt();
        secondBadge = in.readInt();
        thirdBadge = in.readInt();
        distance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(fullname);
        dest.writeString(lowPhotoUrl);
        dest.writeString(normalPhotoUrl);
        dest.writeString(location);
        dest.writeString(timeAgo);
        dest.writeString(lastVisit);
        dest.writeInt(age);
        dest.writeInt(online);
        dest.writeInt(state);
        dest.writeInt(verified);
        dest.writeInt(firstBadge);
        dest.writeInt(secondBadge);
        dest.writeInt(thirdBadge);
        dest.writeDouble(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserItem> CREATOR = new Creator<UserItem>() {
        @Override
        public UserItem createFromParcel(Parcel in) {
            return new UserItem(in);
        }

        @Override
        public UserItem[] newArray(int size) {
            return new UserItem[size];
        }
    };
}
