/*
 * Volley request for one action on one profile. ProfileFragment uses it for like, unlike, friend
 * request, friend removal and block, each with its own URL and listeners. The body carries the
 * current account id and token plus the profileId fixed at construction.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class ProfileActionRequest extends app.social.requests.ApiRequest {
    final ProfileFragment owner;
    final long profileId;

    ProfileActionRequest(ProfileFragment owner, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener, long profileId) {
        super(method, url, map, successListener, errorListener);
        this.owner = owner;
        this.profileId = profileId;
    }

    /**
     * Account id and token come from Kernel each time this runs. profileId is the only value fixed
     * at construction.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(profileId));
        return params;
    }
}
