package app.social.requests;

import android.widget.Toast;

import app.social.http.ApiError;
import app.social.http.Callbacks;

/**
 * Shows the same toast text as the success listener, so the user sees one message either way.
 */
class ProfileReportErrorListener implements Callbacks.ErrorListener {

	
	final SocialApiClient requests;
	
	ProfileReportErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onError(ApiError error) {

			Toast.makeText(requests.context, requests.context.getText(2131689742), Toast.LENGTH_SHORT).show();
		
    }
}
