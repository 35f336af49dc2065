/*
 * Builds the POST body for the gifts setting update from the Kernel's account id and access token
 * and the activity's current giftsSetting. The values are read when getParams is called, not when
 * the request object is built.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;

class AllowGiftsRequest extends ApiRequest {

    final AppSettingActivity activity;

    AllowGiftsRequest(AppSettingActivity activity, int method, String url, Map<String, String> params,
                             com.android.volley.Response.Listener<JSONObject> responseListener, com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, params, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("clientId", "YOUR_CLIENT_ID");
        // The id is sent as a decimal string, so id 42 is sent as "42". No check for a nonzero id
        // is made here.
        map.put("accountId", Long.toString(Kernel.getInstance().getId()));
        map.put("accessToken", Kernel.getInstance().getAccessToken());
        // Sends giftsSetting under the key allowGiftsGCM, as an int string such as "1" or "0".
        map.put("allowGiftsGCM", Integer.toString(activity.giftsSetting));
        return map;
    }
}
