/*
 * Paged request for the guests list of GuestsFragment. getParams sends the Kernel account id and
 * access token, the fragment's lastItemId and the language en. lastItemId is read each time the
 * params are built, so after GuestsClearResponseListener resets it, the next request sends 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class GuestsRequest extends ApiRequest {

	final GuestsFragment owner;

	GuestsRequest(GuestsFragment fragment, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		owner = fragment;
	}

	@Override
	protected Map<String, String> getParams() {
		// Request params
		Map<String, String> params = new HashMap<>();
		// Authentications
		params.put("accountId", Long.toString(Kernel.getInstance().getId()));
		params.put("accessToken", Kernel.getInstance().getAccessToken());
		// Params
		params.put("itemId", Long.toString(owner.lastItemId));
		params.put("language", "en");
		return params;
	}
}
