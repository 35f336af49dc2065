/*
 * Request whose body holds only the account id and access token from Kernel; unlike GuestsRequest,
 * it sends no itemId or language. The caller chooses the method, URL and callbacks, which are
 * passed to ApiRequest.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class GuestsClearRequest extends app.social.requests.ApiRequest {
    final GuestsFragment guestsFragment;

    GuestsClearRequest(GuestsFragment guestsFragment, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, map, successListener, errorListener);
        this.guestsFragment = guestsFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        return params;
    }
}
