/*
 * Holds one blocked profile read from a server JSON object and lets it pass between Android
 * components as a Parcel. The JSON constructor uses optX lookups, so missing keys become 0 or ""
 * instead of throwing. writeToParcel and the Parcel constructor copy the same five fields in the
 * same order, and CREATOR rebuilds instances from a Parcel.
 */
package Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A blocked profile in the blacklist.
 */
public class BlacklistEntry implements Parcelable {

    private long id;
    private String fullname, lowPhotoUrl, timeAgo;
    private int verified;

    public BlacklistEntry(JSONObject json) {
        id = json.optLong("id");
        fullname = json.optString("fullname");
        lowPhotoUrl = json.optString("lowPhotoUrl");
        timeAgo = json.optString("timeAgo");
        verified = json.optInt("verified");
    }

    public long getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Returns the value of the "lowPhotoUrl" key, the only photo URL kept here.
     */
    public String getPhotoUrl() {
        return lowPhotoUrl;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public int getVerified() {
        return verified;
    }

    /**
     * Reads a long, three strings and then an int, in the exact order writeToParcel writes them.
     * Reordering either side shifts every later field.
     */
    protected BlacklistEntry(Parcel in) {
        id = in.readLong();
        fullname = in.readString();
        lowPhotoUrl = in.readString();
        timeAgo = in.readString();
        verified = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(fullname);
        dest.writeString(lowPhotoUrl);
        dest.writeString(timeAgo);
        dest.writeInt(verified);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    public static final Creator<BlacklistEntry> CREATOR = new Creator<BlacklistEntry>() {
        @Override
        public BlacklistEntry createFromParcel(Parcel in) {
            return new BlacklistEntry(in);
        }

        @Override
        public BlacklistEntry[] newArray(int size) {
            return new BlacklistEntry[size];
        }
    };
}
