package app.social.requests;

import org.json.JSONException;
import org.json.JSONObject;

import app.social.http.Callbacks;

/**
 * Handles a successful friend reject. No UI feedback is given on this path.
 */
class FriendRejectResponseListener implements Callbacks.ResponseListener<JSONObject>{

	
	final SocialApiClient requests;
	
	FriendRejectResponseListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
    @Override
    public void onResponse(JSONObject response) {

    	try 
    	{
			// A missing or non-boolean "error" key throws and is only logged.
			response.getBoolean("error");
		}
		
		catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
