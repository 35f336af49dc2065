package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

class AllowMatchesRequest extends app.social.requests.ApiRequest {
   final AppSettingActivity activity;

   AllowMatchesRequest(AppSettingActivity activity, int method, String url, Map params, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
      super(method, url, params, listener, errorListener);
      this.activity = activity;
   }

   /**
    * Values are read each time getParams() runs, so they reflect the account, token and matchesSetting at
    * that moment, not at construction; matchesSetting is sent as allowMatchesGCM.
    */
   protected Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("clientId", "YOUR_CLIENT_ID");
      params.put("accountId", Long.toString(Kernel.getInstance().getId()));
      params.put("accessToken", Kernel.getInstance().getAccessToken());
      params.put("allowMatchesGCM", Integer.toString(this.activity.matchesSetting));
      return params;
   }
}
