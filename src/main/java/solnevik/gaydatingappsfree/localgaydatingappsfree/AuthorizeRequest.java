/*
 * Supplies the form parameters of an authorization call: the client id, the account id, the access
 * token and the GCM registration id. The activity passed in is only stored here.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class AuthorizeRequest extends ApiRequest {
    final BaseAppActivity activity;

    /**
     * Raw Map and Listener types go straight to ApiRequest. getParams returns its own map, not
     * this params argument.
     */
    AuthorizeRequest(BaseAppActivity baseAppActivity, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.activity = baseAppActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Credentials and the GCM token are read from Kernel when getParams runs, not when the
        // request is built.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        // The account id comes from getId() and is sent as a decimal string; a missing GCM token
        // is passed on as Kernel returns it.
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("gcm_regId", Kernel.getInstance().getGcmToken());
        return params;
    }
}
