/*
 * Request that saves the followers notification setting. The constructor passes everything to
 * ApiRequest, and getParams builds the form fields when the request asks for them.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class AllowFollowersRequest extends app.social.requests.ApiRequest {
    final AppSettingActivity activity;
    AllowFollowersRequest(AppSettingActivity act,
               int method,
               String url,
               Map params,
               com.android.volley.Response.Listener<JSONObject> responseListener,
               com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, params, responseListener, errorListener);
        activity = act;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("clientId", "YOUR_CLIENT_ID");
        // The account id here comes from Kernel.getId().
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Read at send time, so a change to followersSetting made after construction is still
        // sent; for example, 0 goes out as "0".
        params.put("allowFollowersGCM", Integer.toString(activity.followersSetting));

        return params;
    }
}
