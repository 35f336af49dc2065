package solnevik.gaydatingappsfree.localgaydatingappsfree;

import network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

class GcmRegistrationRequest
        extends ApiRequest {
    final Kernel kernel;
    final String gcmToken;

    /**
     * Account id and token come from the Kernel singleton at send time, not from the kernel field.
     */
    @Override
    protected Map<String, String> r() {
        HashMap params = new HashMap();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The token given to the constructor is sent unchanged as gcm_regId.
        params.put("gcm_regId", this.gcmToken);
        return params;
    }

    GcmRegistrationRequest(Kernel kernel, int method, String url, Map params, M.s_2.b_2 listener, M.s_2.a_2 errorListener, String token) {
        super(method, url, params, listener, errorListener);
        this.kernel = kernel;
        this.gcmToken = token;
    }
}
