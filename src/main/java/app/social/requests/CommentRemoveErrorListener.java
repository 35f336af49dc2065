/*
 * Handles a failed comment-removal request by showing a short Toast with a string resource looked
 * up through the client's context, so that context must be non-null.
 */
package app.social.requests;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class CommentRemoveErrorListener implements Response.ErrorListener {

	
	final SocialApiClient requests;
	
	CommentRemoveErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
    @Override
    public void onErrorResponse(VolleyError error) {

			Toast.makeText(requests.context, requests.context.getString(2131689817), Toast.LENGTH_SHORT).show();
		
    }
}
