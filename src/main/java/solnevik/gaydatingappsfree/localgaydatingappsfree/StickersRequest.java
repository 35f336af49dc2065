/*
 * A Volley API request for the sticker set. The constructor's params are passed to ApiRequest,
 * while getParams builds its own form fields from the Kernel session.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import app.social.requests.ApiRequest;

class StickersRequest extends ApiRequest {
    final ChatFragment owner;

    StickersRequest(ChatFragment owner, int method, String url, Map requestParams, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, requestParams, successListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        // Sends the current account id and access token with a fixed itemId of "0", whatever the
        // owner fragment holds.
        Map<String, String> reqParams = new HashMap<>();
        // This uses getId(), while the sign-up upload sends getAccountId(). These are separate
        // Kernel getters.
        reqParams.put("accountId", Long.toString(Kernel.getInstance().getId()));
        reqParams.put("accessToken", Kernel.getInstance().getAccessToken());
        reqParams.put("itemId", Integer.toString(0));
        return reqParams;
    }
}
