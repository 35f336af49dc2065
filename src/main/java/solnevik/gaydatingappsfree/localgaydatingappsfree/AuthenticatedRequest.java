package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import requests.ApiRequest;

/**
 * ApiRequest whose params are the account id and access token, read from Kernel each time r()
 * runs.
 */
class AuthenticatedRequest extends ApiRequest {

    final AuthRequestHost hostingFragment;

    AuthenticatedRequest(AuthRequestHost fragment, int method, String url, Map<String, String> params, M.s_2.b_2<JSONObject> listener, M.s_2.a_2 errorListener) {
        super(method, url, params, listener, errorListener);
        hostingFragment = fragment;
    }

    @Override
    protected Map<String, String> r() {
        // Request params
        Map<String, String> params = new HashMap<>();
        // Authentication
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        return params;
    }
}
