/*
 * Builds the body of a photo delete request: account id and token from the Kernel singleton, plus
 * the profile id and photoId from the profile fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

class PhotoDeleteRequest extends ApiRequest {

    final ProfileFragment profileFragment;

    PhotoDeleteRequest(ProfileFragment profileFragment, int method, String url, Map<String, String> params,
                       Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        super(method, url, params, responseListener, errorListener);
        this.profileFragment = profileFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", Long.toString(Kernel.getInstance().getId()));
        map.put("accessToken", Kernel.getInstance().getAccessToken());
        // Both values are read from the fragment when getParams runs. The fragment's profile and
        // photoId must be set before the request is sent, and a null profile throws
        // NullPointerException here.
        map.put("profileId", Long.toString(profileFragment.profile.getId()));
        map.put("photoId", Integer.toString(profileFragment.photoId));
        return map;
    }
}
