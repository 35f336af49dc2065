package app.social.requests;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Confirms a photo report; a reply with an error shows the same text as a failed request.
 */
class PhotoReportResponseListener implements Response.Listener<JSONObject> {

	final SocialApiClient requests;

	PhotoReportResponseListener(SocialApiClient request) {
		this.requests = request;
	}

	@Override
	public void onResponse(JSONObject response) {
		Toast.makeText(requests.context, requests.context.getString(response.optBoolean("error", true) ? 2131689704 : 2131689742), Toast.LENGTH_SHORT).show();
	}
}
