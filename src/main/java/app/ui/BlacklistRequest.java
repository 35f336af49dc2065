/*
 * Request for removing a blacklist entry. Instead of taking its fields from the constructor, it
 * posts the current account id, the access token and the target profile id, read from the owning
 * click listener's entry.
 */
package app.ui;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

class BlacklistRequest extends ApiRequest {
    final BlacklistClickListener owner;

    BlacklistRequest(BlacklistClickListener parent, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.owner = parent;
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh map is built on each call, so the account id and token are read when the request
        // asks for its fields, not when it was constructed.
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(this.owner.item.getId()));

        return params;
    }
}
