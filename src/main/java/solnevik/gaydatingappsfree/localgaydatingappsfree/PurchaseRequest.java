package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

class PurchaseRequest extends requests.ApiRequest {
    final PremiumFragment activity;

    PurchaseRequest(
            PremiumFragment activity,
            int method,
            String url,
            Map<String, String> params,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener
    ) {
        super(method, url, params, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Returns a fresh map on each call. The cost is fixed at 300 and does not come from the params
     * given to the constructor.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("cost", Integer.toString(300));

        return params;
    }
}
