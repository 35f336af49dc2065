package solnevik.gaydatingappsfree.localgaydatingappsfree;

import app.social.requests.ApiRequest;

import java.util.HashMap;
import java.util.Map;

class AllowLikesRequest
        extends ApiRequest {
    final AppSettingActivity settingsActivity;

    AllowLikesRequest(AppSettingActivity activity, int method, String url, Map params, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.settingsActivity = activity;
    }

    /**
     * Built at send time, so the current account, token and likesSetting go out.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The likes setting is sent under the key allowLikesGCM.
        params.put("allowLikesGCM", Integer.toString(this.settingsActivity.likesSetting));
        return params;
    }
}
