package app.social.requests;

import android.widget.Toast;

import app.social.http.ApiError;
import app.social.http.Callbacks;

/**
 * Failed rejects share their long toast text with failed accepts.
 */
class FriendRejectErrorListener implements Callbacks.ErrorListener {

	
	final SocialApiClient requests;
	
	FriendRejectErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onError(ApiError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689625), Toast.LENGTH_LONG).show();
		
    }
}
