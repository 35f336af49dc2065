/*
 * Sends a password change for the signed-in account. getParams combines the account id and access
 * token from Kernel with the current and new passwords read from ChangePasswordFragment. Volley
 * calls getParams when it builds the request body, so the fragment's field values at that point
 * are the ones sent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class PasswordChangeRequest extends ApiRequest {
    final ChangePasswordFragment fragment;

    /**
     * The params map is passed to ApiRequest, but getParams below builds its own map from Kernel
     * and the fragment.
     */
    PasswordChangeRequest(ChangePasswordFragment changePasswordFragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = changePasswordFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("currentPassword", this.fragment.oldPassword);
        params.put("newPassword", this.fragment.newPassword);
        return params;
    }
}
