/*
 * On any Volley error for a friend-accept request, shows a long Toast built from a string resource
 * through the client's context. FriendRejectErrorListener uses the same resource.
 */
package app.social.requests;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class FriendAcceptErrorListener implements Response.ErrorListener {

	
	final SocialApiClient requests;
	
	FriendAcceptErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689625), Toast.LENGTH_LONG).show();
		
    }
}
