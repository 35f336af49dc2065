/*
 * Supplies the form parameters for posting a comment on the item shown in a ViewImageFragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import app.social.requests.ApiRequest;

import java.util.HashMap;
import java.util.Map;

class CommentPostRequest
        extends ApiRequest {
    final ViewImageFragment fragment;

    CommentPostRequest(ViewImageFragment fragment, int method, String url, Map params, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Built at send time. Account id and access token come from the Kernel singleton, and the item
     * id, typed comment text and replyToUserId come from the fragment's current state, so changes
     * made after construction are what get sent.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("itemId", Long.toString(this.fragment.item.getId()));
        params.put("commentText", this.fragment.commentText.getText().toString());
        params.put("replyToUserId", Long.toString(this.fragment.replyToUserId));
        return params;
    }
}
