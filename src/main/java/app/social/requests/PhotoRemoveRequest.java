/*
 * Sends a removal request for one of the account's photos. The constructor passes method, URL, map
 * and listeners on to ApiRequest and keeps the photo id. getParams supplies the fields, so the
 * request carries the Kernel's account id and access token at send time.
 */
package app.social.requests;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

/**
 * Removes one of the account's own photos (posts).
 */
class PhotoRemoveRequest extends ApiRequest {

	final SocialApiClient requests;
	final long photoId;

	PhotoRemoveRequest(SocialApiClient request, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long photoId) {
		super(method, url, params, listener, errorListener);
		this.requests = request;
		this.photoId = photoId;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
		params.put("accessToken", Kernel.getInstance().getAccessToken());
		// The id goes out as a decimal string; for example, photoId 42 is sent as "42".
		params.put("photoId", Long.toString(photoId));
		return params;
	}
}
