/*
 * Holds a picture's int id and image URL read from JSON, where absent keys give 0 and "".
 */
package Models;

import org.json.JSONObject;

/**
 * A picture of a grid.
 */
public class Photo {

    private int id;
    private String imgUrl;

    public Photo(JSONObject json) {
        id = json.optInt("id");
        imgUrl = json.optString("imgUrl");
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imgUrl;
    }
}
