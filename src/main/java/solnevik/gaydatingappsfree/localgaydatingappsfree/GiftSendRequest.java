/*
 * Posts a gift send whose form fields come from the signed-in account and the ChatInputFragment's
 * gift state.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * Sends the send box's gift with its message; the server takes the cost off the balance.
 */
class GiftSendRequest extends ApiRequest {

    final ChatInputFragment fragment;

    GiftSendRequest(ChatInputFragment fragment, int method, String url, Map<String, String> params,
                    Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The map is built anew from the fragment rather than from the params argument. Fields are
     * read when the parameters are built, not when the request is made.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Ids go as decimal strings, e.g. account 42 becomes "42", alongside the access token for
        // the server's check.
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("giftId", Integer.toString(fragment.giftId));
        params.put("giftTo", Long.toString(fragment.giftTo));
        // The message is sent as the fragment holds it, with no trimming.
        params.put("message", fragment.message);
        return params;
    }
}
