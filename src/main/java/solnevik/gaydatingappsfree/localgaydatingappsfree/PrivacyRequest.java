/*
 * Volley request whose body getParams builds from the SettingsFragment it was given, read at the
 * time Volley sends it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * Posts the five privacy switches of SettingsFragment (1 = allowed) with the session credentials.
 */
class PrivacyRequest extends ApiRequest {

    final SettingsFragment fragment;

    PrivacyRequest(SettingsFragment fragment, int method, String url, Map<String, String> params,
                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built each time, read from the fragment when Volley asks for the body, so
        // switch changes made before sending are included. The map given to the constructor is not
        // read here. Example: likesValue 1 gives allowLikes "1".
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("allowLikes", Integer.toString(fragment.likesValue));
        params.put("allowFriends", Integer.toString(fragment.friendsValue));
        params.put("allowGallery", Integer.toString(fragment.galleryValue));
        params.put("allowGifts", Integer.toString(fragment.giftsValue));
        params.put("allowInfo", Integer.toString(fragment.infoValue));
        return params;
    }
}
