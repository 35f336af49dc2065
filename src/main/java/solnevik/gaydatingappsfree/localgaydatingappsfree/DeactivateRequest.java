/*
 * An ApiRequest whose form fields carry the signed-in account's id and access token plus the
 * password entered in a FormFragment; the reply goes to the listeners given to the constructor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

/**
 * Builds the password request parameters. currentPassword is read from the fragment when getParams
 * runs.
 */
class DeactivateRequest extends ApiRequest {
    final FormFragment fragment;

    DeactivateRequest(FormFragment fragment, final int method, final String url, final Map requestParams, final Response.Listener success, final Response.ErrorListener error) {
        super(method, url, requestParams, success, error);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // The id travels as decimal text, e.g. 42 becomes "42".
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("currentPassword", fragment.currentPassword);
        return params;
    }
}
