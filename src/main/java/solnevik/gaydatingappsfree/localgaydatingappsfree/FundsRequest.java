/*
 * Builds the POST body for adding funds to the current account. getParams ignores the map passed
 * to the constructor. Instead it builds a new map on each call from the Kernel account id and
 * access token, a fixed client id, and the amount set at construction.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;

class FundsRequest extends app.social.requests.ApiRequest {
    final CreditsActivity activity;
    final int funds;

    FundsRequest(
            CreditsActivity activity,
            int method,
            String url,
            Map<String, String> params,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener,
            int f
    ) {
        super(method, url, params, listener, errorListener);
        this.activity = activity;
        funds = f;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("funds", Integer.toString(funds));

        return params;
    }
}
