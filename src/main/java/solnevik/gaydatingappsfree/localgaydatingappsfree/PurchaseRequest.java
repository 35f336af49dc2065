package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * The request is built for a purchase at the given price on the current Kernel account (300 for
 * Pro mode, 240 for premium).
 */
class PurchaseRequest extends app.social.requests.ApiRequest {
    final PremiumFragment activity;
    final int cost;

    PurchaseRequest(
            PremiumFragment activity,
            int method,
            String url,
            Map<String, String> params,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener,
            int cost
    ) {
        super(method, url, params, listener, errorListener);
        this.activity = activity;
        this.cost = cost;
    }

    /**
     * Returns a fresh map on each call. The cost is the one given to the constructor, not one from
     * the params.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("cost", Integer.toString(cost));

        return params;
    }
}
