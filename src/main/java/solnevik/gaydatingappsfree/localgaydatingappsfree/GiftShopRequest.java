/*
 * Builds the POST form for GiftShopFragment's request. It sends the signed-in account id and
 * access token from Kernel, the fragment's current itemId as a decimal string, and a fixed
 * language of "en".
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class GiftShopRequest extends ApiRequest {
    final GiftShopFragment fragment;

    GiftShopRequest(GiftShopFragment giftsFragment, int i, String str, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(i, str, map, successListener, errorListener);
        this.fragment = giftsFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("accountId", Long.toString(Kernel.getInstance().getId()));
        hashMap.put("accessToken", Kernel.getInstance().getAccessToken());
        hashMap.put("itemId", Integer.toString(this.fragment.itemId));
        hashMap.put("language", "en");
        return hashMap;
    }
}
