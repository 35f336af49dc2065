/*
 * Volley request that reports the profile shown in a ProfileFragment. ApiRequest receives the
 * method, URL and listeners, while the body fields come from getParams. The reason sent is the
 * fixed text "example" for every report.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class ReportProfileRequest extends app.social.requests.ApiRequest {
   final ProfileFragment profile;

   ReportProfileRequest(ProfileFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
      super(method, url, params, listener, errorListener);
      this.profile = fragment;
   }

   /**
    * Built from Kernel and the viewed profile when getParams() runs; profileModel must be non-null then,
    * or getId() throws.
    */
   protected Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      // The account id and access token identify the reporting user; profileId identifies the
      // reported profile.
      params.put("accountId", Long.toString(Kernel.getInstance().getId()));
      params.put("accessToken", Kernel.getInstance().getAccessToken());
      params.put("profileId", Long.toString(this.profile.profileModel.getId()));
      params.put("reason", "example");
      return params;
   }
}
