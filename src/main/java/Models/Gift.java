/*
 * Holds one gift read from a server JSON object and passable between Android components as a
 * Parcel. The JSON constructor reads the sender, the recipient, the image, the message, the time
 * and the cost with optX lookups, so whichever keys a reply leaves out read as 0 or "".
 * writeToParcel and the Parcel constructor carry all ten fields in one shared order, and CREATOR
 * uses that constructor to rebuild instances.
 */
package Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A gift: one a user received, or one of the catalogue (with its cost).
 */
public class Gift implements Parcelable {

    private int id, cost, fromUserVerified;
    private long fromUserId, toUserId;
    private String fromUserFullname, fromUserPhotoUrl, imgUrl, message, timeAgo;

    public Gift(JSONObject json) {
        id = json.optInt("id");
        cost = json.optInt("cost");
        fromUserId = json.optLong("fromUserId");
        fromUserFullname = json.optString("fromUserFullname");
        fromUserPhotoUrl = json.optString("fromUserPhotoUrl");
        fromUserVerified = json.optInt("fromUserVerified");
        toUserId = json.optLong("toUserId");
        imgUrl = json.optString("imgUrl");
        message = json.optString("message");
        timeAgo = json.optString("timeAgo");
    }

    public int getId() {
        return id;
    }

    public int getCost() {
        return cost;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserFullname() {
        return fromUserFullname;
    }

    public String getFromUserPhotoUrl() {
        return fromUserPhotoUrl;
    }

    public int getFromUserVerified() {
        return fromUserVerified;
    }

    public long getToUserId() {
        return toUserId;
    }

    /**
     * Returns the value read from the "imgUrl" key.
     */
    public String getImageUrl() {
        return imgUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    /**
     * The Parcel order is the three ints, then the two longs, then the five strings, which differs
     * from the JSON read order. It must stay identical to writeToParcel or the fields shift.
     */
    protected Gift(Parcel in) {
        id = in.readInt();
        cost = in.readInt();
        fromUserVerified = in.readInt();
        fromUserId = in.readLong();
        toUserId = in.readLong();
        fromUserFullname = in.readString();
        fromUserPhotoUrl = in.readString();
        imgUrl = in.readString();
        message = in.readString();
        timeAgo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(cost);
        dest.writeInt(fromUserVerified);
        dest.writeLong(fromUserId);
        dest.writeLong(toUserId);
        dest.writeString(fromUserFullname);
        dest.writeString(fromUserPhotoUrl);
        dest.writeString(imgUrl);
        dest.writeString(message);
        dest.writeString(timeAgo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };
}
