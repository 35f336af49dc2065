/*
 * Supplies the parameters for a blacklist page request: the account id and access token from
 * Kernel, plus the fragment's itemId, all read each time Volley asks for parameters.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

class BlacklistRequest extends app.social.requests.ApiRequest {
   final BlacklistFragment host;

   /**
    * Method, URL, params and both listeners pass straight to ApiRequest; only the fragment is kept
    * here, for itemId.
    */
   BlacklistRequest(BlacklistFragment fragment, int method, String url, Map params, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
      super(method, url, params, listener, errorListener);
      this.host = fragment;
   }

   protected Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("accountId", Long.toString(Kernel.getInstance().getId()));
      params.put("accessToken", Kernel.getInstance().getAccessToken());
      // itemId is the value the last BlacklistLoadCallback stored from a response, read when
      // getParams() runs.
      params.put("itemId", Integer.toString(this.host.itemId));
      return params;
   }
}
