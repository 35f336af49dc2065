/*
 * POST request that removes one comment. The client passes null params, and this class supplies
 * the form fields through Volley's getParams hook: the current account id, the access token and
 * the stored comment id.
 */
package app.social.requests;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class CommentRemoveRequest extends ApiRequest {

	final SocialApiClient requests;
	final long commentId;
	
	CommentRemoveRequest(SocialApiClient request, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long commentId) {
		super(method, url, params, listener, errorListener);
		this.requests = request;
		this.commentId = commentId;
	}

    @Override
    protected Map<String, String> getParams() {
        // Kernel values are read each time this runs rather than at construction, so they reflect
        // the session when the body is built.
        Map<String, String> params = new HashMap<String, String>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("commentId", Long.toString(commentId));
        return params;
    }
}
