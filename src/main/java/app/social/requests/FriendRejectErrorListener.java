/*
 * Error handler for a friend-reject request. It shows a long Toast with the same string resource
 * as FriendAcceptErrorListener, through the client's context.
 */
package app.social.requests;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class FriendRejectErrorListener implements Response.ErrorListener {

	
	final SocialApiClient requests;
	
	FriendRejectErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689625), Toast.LENGTH_LONG).show();
		
    }
}
