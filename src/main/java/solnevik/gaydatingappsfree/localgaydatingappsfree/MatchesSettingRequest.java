/*
 * Posts the matches push setting with the session's account id and access token. The
 * matchesEnabled flag comes from the notification settings fragment as 1 or 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

/**
 * Sends the matches push setting (matchesEnabled, read when the parameters are built).
 */
class MatchesSettingRequest extends ApiRequest {
    final NotificationSettingsFragment fragment;

    MatchesSettingRequest(NotificationSettingsFragment fragment, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, so the matchesEnabled value sent is the one held when
        // the body is built, even if it changed after queueing.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Sent as text, so 1 becomes "1" and 0 becomes "0".
        params.put("allowMatchesGCM", Integer.toString(fragment.matchesEnabled));
        return params;
    }
}
