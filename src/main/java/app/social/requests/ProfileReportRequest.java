/*
 * POST request that reports a profile. getParams sends the account id and access token from Kernel
 * together with the reported profile id and the int reason, each converted to a decimal string.
 */
package app.social.requests;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class ProfileReportRequest extends ApiRequest {

	final SocialApiClient requests;
	final long profileId;
	final int reason;
	
	ProfileReportRequest(SocialApiClient request, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long profileId, int reason) {
		super(method, url, params, listener, errorListener);
		this.requests = request;
		this.profileId = profileId;
		this.reason = reason;
	}

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(profileId));
        // reason is passed through exactly as reportProfile received it; no range is checked here.
        params.put("reason", Integer.toString(reason));
        return params;
    }
}
