/*
 * Builds the POST body for a FriendsFragment request: the session's account id and access token
 * from Kernel, the owner's profileId, lastItemId sent as itemId, and a fixed language of en, all
 * read from the owner each time getParams runs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class ProfileItemRequest extends ApiRequest {
	final FriendsFragment owner;

	ProfileItemRequest(FriendsFragment owner, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		this.owner = owner;
	}

	@Override
	protected Map<String, String> getParams() {
		final Map<String, String> map = new HashMap<>();
		map.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
		map.put("accessToken", Kernel.getInstance().getAccessToken());
		map.put("profileId", Long.toString(owner.profileId));
		map.put("itemId", Long.toString(owner.lastItemId));
		map.put("language", "en");

		return map;
	}
}
