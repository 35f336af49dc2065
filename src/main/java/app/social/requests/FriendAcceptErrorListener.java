package app.social.requests;

import android.widget.Toast;

import app.social.http.ApiError;
import app.social.http.Callbacks;

/**
 * Failed accepts use a long toast. The reject error listener shows the same string.
 */
class FriendAcceptErrorListener implements Callbacks.ErrorListener {

	
	final SocialApiClient requests;
	
	FriendAcceptErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onError(ApiError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689625), Toast.LENGTH_LONG).show();
		
    }
}
