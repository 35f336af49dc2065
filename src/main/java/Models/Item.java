/*
 * Holds a value and label pair read from JSON and passable as a Parcel; a missing "value" reads as
 * 0 and a missing "label" as "".
 */
package Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A row of value and label, as in the refill history.
 */
public class Item implements Parcelable {

    private int value;
    private String label;

    public Item(JSONObject json) {
        value = json.optInt("value");
        label = json.optString("label");
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Reads the int and then the string, the order writeToParcel writes them.
     */
    protected Item(Parcel in) {
        value = in.readInt();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
