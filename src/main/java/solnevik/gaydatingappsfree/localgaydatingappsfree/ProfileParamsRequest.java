/*
 * Request whose form parameters getParams builds from the Kernel session (account id and access
 * token) and the ProfileFragment's profileId.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class ProfileParamsRequest extends ApiRequest {
    final ProfileFragment fragment;

    ProfileParamsRequest(ProfileFragment profileFragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = profileFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Read when getParams runs, not when the request is built, so it reflects the fragment's
        // current profileId.
        params.put("profileId", Long.toString(this.fragment.profileId));
        return params;
    }
}
