/*
 * Builds the POST form parameters for loading one story item: the account id and access token from
 * the Kernel singleton, the fragment's itemId, and a fixed English language code.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import app.social.requests.ApiRequest;

class StoryRequest extends ApiRequest {
    final StoryFragment owner;

    StoryRequest(StoryFragment owner, int method, String url, Map requestParams, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, requestParams, successListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, so itemId is read when Volley builds the request body,
        // not when the request is created.
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("accountId", Long.toString(Kernel.getInstance().getId()));
        reqParams.put("accessToken", Kernel.getInstance().getAccessToken());
        reqParams.put("itemId", Integer.toString(owner.itemId));
        reqParams.put("language", "en");
        return reqParams;
    }
}
