/*
 * Builds the POST body for loading messages. getParams creates a new map on each call from the
 * Kernel account id and access token, the owner fragment's messageCreateAt as read at that moment,
 * and a fixed language of en. It does not use the map passed to the constructor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;

class MessagesRequest extends app.social.requests.ApiRequest {
    final CommunicationFragment owner;

    MessagesRequest(CommunicationFragment activity, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        owner = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("messageCreateAt", Integer.toString(owner.messageCreateAt));
        params.put("language", "en");
        return params;
    }
}
