package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

/**
 * The request is built for a fixed-price purchase on the current Kernel account.
 */
class PurchaseRequest extends Callbacks.ApiRequest {

	final PremiumFragment fragment;

	PurchaseRequest(PremiumFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected Map<String, String> getParams() {
		// A new map is built on each call from the current Kernel id and token.
		Map<String, String> params = new HashMap<String, String>();
		params.put("accountId", Long.toString(Kernel.getInstance().getId()));
		params.put("accessToken", Kernel.getInstance().getAccessToken());
		// Always sends the fixed value "240" as cost.
		params.put("cost", Integer.toString(240));
		return params;
	}
}
