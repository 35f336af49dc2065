package app.social.requests;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Shows a short toast when a photo could not be removed.
 */
class PhotoRemoveErrorListener implements Response.ErrorListener {

	final SocialApiClient requests;

	PhotoRemoveErrorListener(SocialApiClient request) {
		this.requests = request;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(requests.context, requests.context.getString(2131689625), Toast.LENGTH_SHORT).show();
	}
}
