/*
 * Posts the session credentials and the fragment's paging position to fetch the next page of the
 * cross list.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

/**
 * One page of the cross list, from the fragment's lastItemId (0 = first page).
 */
class MatchesRequest extends ApiRequest {
    final CrossFragment fragment;

    MatchesRequest(CrossFragment fragment, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // Built anew on each call, so lastItemId is read when Volley needs the body, not when the
        // request is made.
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The int is sent as decimal text, for example 0 becomes "0".
        params.put("itemId", Integer.toString(fragment.lastItemId));
        return params;
    }
}
