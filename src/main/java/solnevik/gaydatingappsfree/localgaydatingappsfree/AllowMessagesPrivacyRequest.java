/*
 * Builds the POST body for a request that sends the settings fragment's allow-messages value
 * together with the session credentials held by the Kernel singleton. The method, URL and
 * listeners are passed straight to the ApiRequest superclass; this class only decides which
 * parameters are posted.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

class AllowMessagesPrivacyRequest extends ApiRequest{

    /**
     * Kept only so that getParams can read messagesValue from the fragment.
     */
    final SettingsFragment fragment;

    AllowMessagesPrivacyRequest(SettingsFragment fragmentParam, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(method, url, params, listener, errorListener);

        fragment = fragmentParam;
    }

    // Parameters posted with the request
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("clientId", "YOUR_CLIENT_ID");
        // The account id is a long written as decimal text. Both credentials are read from Kernel
        // on every getParams call.
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The value is read from the fragment each time getParams() runs, not captured at construction.
        params.put("allowMessages", Integer.toString(fragment.messagesValue));

        return params;

    }
}
