package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * A page of the likers of a post (images.likes), whose POST parameters come from the fragment and the session.
 */
class LikersRequest extends ApiRequest {
	final LikeFragment fragment;

	LikersRequest(LikeFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected Map<String, String> getParams() {
		// The map is rebuilt on each call, so likeId and itemId are read from the fragment when
		// parameters are requested, not when the request is created.
		Map<String, String> map = new HashMap<>();
		map.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
		map.put("accessToken", Kernel.getInstance().getAccessToken());
		map.put("likeId", Long.toString(fragment.likeId));
		map.put("itemId",Long.toString(fragment.itemId));
		map.put("language", "en");

		return map;
	}
}
