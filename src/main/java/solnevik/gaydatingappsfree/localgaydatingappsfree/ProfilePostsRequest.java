/*
 * Builds the POST parameters for one page of a profile's posts. Volley calls getParams when it
 * writes the request body, so the account id, access token, profile id and itemId cursor are read
 * from Kernel and the fragment at that moment, not when the request is constructed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

import app.social.requests.ApiRequest;

/**
 * A page of a profile's posts: the ones before the fragment's itemId (0 = from the newest).
 */
class ProfilePostsRequest extends ApiRequest {

    final ProfileFragment fragment;

    ProfilePostsRequest(ProfileFragment fragment, int method, String url, Map<String, String> params,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh map on each call, so a retried request picks up any cursor the fragment changed
        // in between.
        Map<String, String> params = new HashMap<>();
        // Ids are sent as decimal strings because form parameters map strings to strings.
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(fragment.profileId));
        params.put("itemId", Integer.toString(fragment.itemId));
        return params;
    }
}
