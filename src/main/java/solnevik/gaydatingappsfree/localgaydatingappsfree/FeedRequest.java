/*
 * POST request for the feed that builds its body from session data and the owning FeedFragment.
 * getParams sends the Kernel account id and access token, the fragment's current itemId as a
 * string, and a fixed language of en. The method, URL, map and callbacks given to the constructor
 * are passed to ApiRequest.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class FeedRequest extends app.social.requests.ApiRequest {
    final FeedFragment feedFragment;

    FeedRequest(FeedFragment feedFragment, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, map, successListener, errorListener);
        this.feedFragment = feedFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("itemId", Long.toString(feedFragment.itemId));
        params.put("language", "en");
        return params;
    }
}
