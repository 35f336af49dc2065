/*
 * Receives the JSON reply to a comment removal and reads only its "error" flag. A missing or
 * non-boolean flag throws JSONException, which is caught and printed.
 */
package app.social.requests;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class CommentRemoveResponseListener implements Response.Listener<JSONObject>{

	
	final SocialApiClient requests;
	
	CommentRemoveResponseListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
    @Override
    public void onResponse(JSONObject response) {

    	try 
    	{
			response.getBoolean("error");
		}
		
		catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
