/*
 * Builds the form body for a request from the premium screen. It holds the Kernel account's id and
 * access token plus a fixed cost of 480, and all three are read fresh each time Volley asks for
 * the params.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class CostedRequest extends app.social.requests.ApiRequest {
    final PremiumFragment fragment;

    CostedRequest(PremiumFragment fragment, int method, String url, Map params, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, params, successListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The constant is sent as the string "480", whatever params were given to the constructor.
        params.put("cost", Integer.toString(480));
        return params;
    }
}
