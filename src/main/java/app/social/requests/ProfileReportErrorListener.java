/*
 * On a failed profile report, shows a short Toast with resource text fetched via getText through
 * the client's context. ProfileReportResponseListener shows the same text when a reply arrives.
 */
package app.social.requests;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class ProfileReportErrorListener implements Response.ErrorListener {

	
	final SocialApiClient requests;
	
	ProfileReportErrorListener(SocialApiClient request)
	{
		this.requests = request;
		
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {

			Toast.makeText(requests.context, requests.context.getText(2131689742), Toast.LENGTH_SHORT).show();
		
    }
}
