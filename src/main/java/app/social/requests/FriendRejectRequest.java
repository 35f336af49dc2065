/*
 * POST request that rejects a friend request. Its form fields, built by getParams, are the current
 * account id and access token from Kernel and the friend id given at construction.
 */
package app.social.requests;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class FriendRejectRequest extends ApiRequest {

	final SocialApiClient requests;
	final long friendId;

	FriendRejectRequest(SocialApiClient request, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long friendId) {
		super(method, url, params, listener, errorListener);
		this.requests = request;
		this.friendId = friendId;
	}

    @Override
    protected Map<String, String> getParams() {
        // Credentials come from Kernel at the moment this is called, so a token changed after
        // construction is still picked up.
        Map<String, String> params = new HashMap<String, String>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("friendId", Long.toString(friendId));
        return params;
    }
}
