/*
 * Sends the photo-comments setting to the server. getParams builds a fresh map with a fixed
 * clientId, Kernel's account id and token, and the fragment's photosCommentsValue, which
 * PhotosCommentsToggleListener sets to 1 or 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * Posts the account's allowPhotosComments value along with the session credentials.
 */
class PhotoCommentsRequest extends ApiRequest {

    final SettingsFragment fragment;

    PhotoCommentsRequest(SettingsFragment fragment, int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Read from the fragment when Volley builds the body, not at construction, so it reflects
        // the last toggle before sending.
        params.put("allowPhotosComments", Integer.toString(fragment.photosCommentsValue));
        return params;
    }
}
