package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

/**
 * ApiRequest whose params are the account id and access token, read from Kernel each time
 * getParams() runs.
 */
class AuthenticatedRequest extends ApiRequest {

    final FormFragment hostingFragment;

    AuthenticatedRequest(FormFragment fragment, int method, String url, Map<String, String> params, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        hostingFragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // Request params
        Map<String, String> params = new HashMap<>();
        // Authentication
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        return params;
    }
}
