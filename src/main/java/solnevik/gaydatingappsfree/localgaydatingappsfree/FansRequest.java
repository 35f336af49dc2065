/*
 * A Volley request for the fan list. Its form parameters are built from the signed-in account's id
 * and access token plus the fragment's current profileId and itemId.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class FansRequest extends app.social.requests.ApiRequest {

    private final FansFragment fragment;

    FansRequest(FansFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // Values are read from Kernel and the fragment when Volley asks for the parameters, not
        // when the request is constructed. The language is fixed to "en".
        Map<String, String> params = new HashMap<String, String>();
        String language = "en";
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(fragment.profileId));
        // The int itemId is formatted as a decimal string; for example, 0 is sent as "0".
        params.put("itemId", Long.toString(fragment.itemId));
        params.put("language", language);
        return params;
    }
}
