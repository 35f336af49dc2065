/*
 * Supplies the POST form for images.get: the signed-in account id and access token from Kernel,
 * the fragment's itemId, and a fixed language of en; the listeners passed in receive the reply.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * Loads the post viewer's post with its comments (images.get).
 */
class ViewImageRequest extends ApiRequest {
    final ViewImageFragment fragment;

    ViewImageRequest(ViewImageFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The long ids are sent as decimal strings, since every form param is a string.
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("itemId", Long.toString(fragment.itemId));
        params.put("language", "en");
        return params;
    }
}
