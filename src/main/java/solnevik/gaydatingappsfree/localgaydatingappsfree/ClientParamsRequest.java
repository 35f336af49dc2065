/*
 * Builds the form body for an API request from a client id plus the current account's id and
 * access token. Both values are read from the Kernel singleton each time Volley asks for the
 * params, not when the request is built.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class ClientParamsRequest extends app.social.requests.ApiRequest {
    final Kernel kernel;

    ClientParamsRequest(Kernel kernel, int method, String url, Map params, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, params, successListener, errorListener);
        this.kernel = kernel;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, holding exactly these three fields.
        Map<String, String> params = new HashMap<String, String>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        return params;
    }
}
