/*
 * Builds the form parameters for a chat call from the signed-in account in Kernel and the chat
 * fields held on ChatFragment. The constructor passes its arguments to ApiRequest unchanged.
 * getParams reads the fragment's fields only when it is called, so the ids sent are the ones the
 * fragment holds at that moment, not at construction.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

class ChatParamsRequest extends ApiRequest {
    final ChatFragment fragment;

    ChatParamsRequest(ChatFragment fragment, final int method, final String url, final Map requestParams, final com.android.volley.Response.Listener success, final com.android.volley.Response.ErrorListener error) {
        super(method, url, requestParams, success, error);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // Numeric ids go out as decimal strings, alongside the account's access token.
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("profileId", Long.toString(fragment.profileId));
        params.put("chatId", Integer.toString(fragment.chatId));
        params.put("msgId", Integer.toString(fragment.msgId));
        params.put("chatFromUserId", Long.toString(fragment.chatFromUserId));
        params.put("chatToUserId", Long.toString(fragment.chatToUserId));
        return params;
    }
}
