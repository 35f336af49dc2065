package app.social.requests;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Handles a photo removal reply; nothing is shown.
 */
class PhotoRemoveResponseListener implements Response.Listener<JSONObject> {

	final SocialApiClient requests;

	PhotoRemoveResponseListener(SocialApiClient request) {
		this.requests = request;
	}

	@Override
	public void onResponse(JSONObject response) {
	}
}
