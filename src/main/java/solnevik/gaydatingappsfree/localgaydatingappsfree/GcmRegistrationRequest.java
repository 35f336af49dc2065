/*
 * Sends the device's GCM registration token to the server together with the current account id and
 * access token.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import app.social.requests.ApiRequest;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class GcmRegistrationRequest
        extends ApiRequest {
    final Kernel kernel;
    final String gcmToken;

    /**
     * Built at send time. Account id and token are read from the Kernel singleton rather than the
     * kernel field, while gcm_regId is the token passed to the constructor.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("gcm_regId", this.gcmToken);
        return params;
    }

    GcmRegistrationRequest(Kernel kernel, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener, String token) {
        super(method, url, params, listener, errorListener);
        this.kernel = kernel;
        this.gcmToken = token;
    }
}
