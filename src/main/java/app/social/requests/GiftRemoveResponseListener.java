package app.social.requests;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Handles a gift removal reply: the row is already gone from the list, so nothing is shown.
 */
class GiftRemoveResponseListener implements Response.Listener<JSONObject> {

	final SocialApiClient requests;

	GiftRemoveResponseListener(SocialApiClient request) {
		this.requests = request;
	}

	@Override
	public void onResponse(JSONObject response) {
	}
}
