package app.social.requests;

import android.widget.Toast;

import app.social.http.ApiError;
import app.social.http.Callbacks;

/**
 * Shows a short toast on any failed photo report; the error details are not read.
 */
class PhotoReportErrorListener implements Callbacks.ErrorListener {

	
	final SocialApiClient requests;
	
	PhotoReportErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onError(ApiError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689704), Toast.LENGTH_SHORT).show();
		
    }
}
