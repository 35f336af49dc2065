package app.social.requests;

import android.widget.Toast;

import app.social.http.ApiError;
import app.social.http.Callbacks;

/**
 * Shows a short toast on any failed comment removal; the error details are not read.
 */
class CommentRemoveErrorListener implements Callbacks.ErrorListener {

	
	final SocialApiClient requests;
	
	CommentRemoveErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
    @Override
    public void onError(ApiError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689817), Toast.LENGTH_SHORT).show();
		
    }
}
