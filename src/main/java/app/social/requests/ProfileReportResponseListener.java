/*
 * Handles the reply to a profile report by reading the "error" boolean and printing any
 * JSONException. The finally block shows a short Toast in every case, so the user sees the same
 * message whether or not parsing succeeded.
 */
package app.social.requests;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ProfileReportResponseListener implements Response.Listener<JSONObject>{

	
	final SocialApiClient requests;
	
	ProfileReportResponseListener(SocialApiClient request)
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
		} finally {
			Toast.makeText(requests.context, requests.context.getText(2131689742), Toast.LENGTH_SHORT).show();
		}
    }
}
