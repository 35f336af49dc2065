/*
 * POST request that reports a photo. SocialApiClient.reportPhoto passes the photo id and its
 * abuseType argument, and getParams sends them as photoId and abuseId alongside the account id and
 * access token read from Kernel.
 */
package app.social.requests;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class PhotoReportRequest extends ApiRequest {

	final SocialApiClient requests;
	final long photoId;
	final int abuseId;
	
	PhotoReportRequest(SocialApiClient request, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long photoId, int abuseId) {
		super(method, url, params, listener, errorListener);
		this.requests = request;
		this.photoId = photoId;
		this.abuseId = abuseId;
		
	}

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("photoId", Long.toString(photoId));
        // abuseId is an int, so Integer.toString is used where the ids use Long.toString; for
        // example, 2 is sent as "2".
        params.put("abuseId", Integer.toString(abuseId));
        return params;
    }
}
