/*
 * Builds the notifications call's parameters from Kernel's session and the fragment's itemId each
 * time Volley asks for them, rather than using the map given to the constructor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

/**
 * The notifications list from the fragment's itemId (0 = first page), or their clearing.
 */
class NotificationsRequest extends ApiRequest {
    final NotificationsFragment fragment;

    NotificationsRequest(NotificationsFragment fragment, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // itemId is read at send time, so it carries the value NotificationsResponseListener last
        // stored from a reply; a fresh fragment with itemId 0 asks for the first page.
        params.put("itemId", Integer.toString(fragment.itemId));
        return params;
    }
}
