/*
 * Sends the account id, access token and current paging position as POST parameters for one page
 * of refill history. The values are read when Volley asks for the body, so the position that
 * RefillHistoryResponseListener stores from each reply's itemId becomes the cursor of the next
 * request.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * A page of the refill history, older than the fragment's position (0 = the newest page).
 */
class RefillHistoryRequest extends ApiRequest {

    final RefillHistoryFragment fragment;

    RefillHistoryRequest(RefillHistoryFragment fragment, int method, String url, Map<String, String> params,
                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // position goes out under the itemId key, the same key the reply uses to return it.
        params.put("itemId", Integer.toString(fragment.position));
        return params;
    }
}
