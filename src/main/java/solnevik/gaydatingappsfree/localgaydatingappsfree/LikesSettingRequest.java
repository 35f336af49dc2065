/*
 * Posts the likes push setting with the session's account id and access token. The flag itself
 * comes from the notification settings fragment as 1 or 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class LikesSettingRequest extends app.social.requests.ApiRequest {
    final NotificationSettingsFragment settingsFragment;

    LikesSettingRequest(NotificationSettingsFragment settingsFragment, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, map, successListener, errorListener);
        this.settingsFragment = settingsFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // Rebuilt on every call, separate from the map handed to the constructor.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        // The account id comes from Kernel's getId and is sent as decimal text, so 42 becomes
        // "42".
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // likesEnabled is sent as text, for example 1 becomes "1". It is read when params are
        // built, so set it before queueing.
        params.put("allowLikesGCM", Integer.toString(settingsFragment.likesEnabled));
        return params;
    }
}
