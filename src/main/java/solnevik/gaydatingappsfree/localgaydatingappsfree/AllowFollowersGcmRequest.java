/*
 * Builds the form body for a request that changes the follower-notification setting. getParams
 * assembles the fields each time it is called, reading the account id and access token from Kernel
 * and followersEnabled from the owner fragment. The value sent is therefore whatever the fragment
 * holds when the body is built, not what it held at construction.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class AllowFollowersGcmRequest
        extends ApiRequest {
    final NotificationSettingsFragment owner;

    AllowFollowersGcmRequest(NotificationSettingsFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.owner = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("clientId", "YOUR_CLIENT_ID");
        map.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        map.put("accessToken", Kernel.getInstance().getAccessToken());
        map.put("allowFollowersGCM", Integer.toString(this.owner.followersEnabled));
        return map;
    }
}
