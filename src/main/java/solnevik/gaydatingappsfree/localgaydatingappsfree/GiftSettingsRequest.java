/*
 * Sends the gift-notification setting for the signed-in account to the server. The account id and
 * access token come from Kernel, and the setting comes from NotificationSettingsFragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class GiftSettingsRequest extends ApiRequest {
    final NotificationSettingsFragment fragment;

    GiftSettingsRequest(NotificationSettingsFragment notificationSettingsFragment, int i, String str, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(i, str, map, successListener, errorListener);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("clientId", "YOUR_CLIENT_ID");
        hashMap.put("accountId", Long.toString(Kernel.getInstance().getId()));
        hashMap.put("accessToken", Kernel.getInstance().getAccessToken());
        // giftsEnabled is read from the fragment each time the form is built and is sent as a
        // decimal string, for example 1 becomes "1".
        hashMap.put("allowGiftsGCM", Integer.toString(this.fragment.giftsEnabled));
        return hashMap;
    }
}
