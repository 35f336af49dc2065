/*
 * Supplies the POST body for a chat request. Session credentials and the free-message count come
 * from the Kernel singleton, and the chat's ids come from the chat fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

/**
 * Posts the chat identifiers with the session credentials. Values are read from the fragment each
 * time getParams() runs.
 */
class ChatRequest extends ApiRequest{

    /**
     * Read on every getParams call, so the request carries the chat ids the fragment holds when
     * the body is built.
     */
    final ChatFragment fragment;

    ChatRequest(ChatFragment fragmentParam, int method, String url, Map<String, String> params, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener){
        super(method, url, params, listener, errorListener);

        fragment = fragmentParam;
    }

    // Parameters posted with the request
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // chatId is an int, while both user ids are longs; each is sent as decimal text.
        params.put("chatId", Integer.toString(fragment.chatId));
        params.put("chatFromUserId", Long.toString(fragment.chatFromUserId));
        params.put("chatToUserId", Long.toString(fragment.chatToUserId));
        // The free-message count comes from Kernel, not from the fragment, so it is the value
        // Kernel holds when the body is built.
        params.put("freeMessagesCount", Integer.toString(Kernel.getInstance().getFreeMessagesCount()));

        return params;
    }
}
