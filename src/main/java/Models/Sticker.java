package Models;

import org.json.JSONObject;

/**
 * A sticker that can be sent in a chat.
 */
public class Sticker {

    private long id;
    private String imgUrl;

    public Sticker(JSONObject json) {
        id = json.optLong("id");
        imgUrl = json.optString("imgUrl");
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
