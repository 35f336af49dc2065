/*
 * Builds the parameters for chat calls made by profile and chat, such as ChatFragment.clearChat's
 * chat.remove request. They are the session's account id and access token plus the fragment's
 * profileId and chatId. Unlike the settings requests, no clientId is sent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class ChatByProfileRequest extends ApiRequest {
    final ChatFragment fragment;

    ChatByProfileRequest(ChatFragment chatFragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.fragment = chatFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // profileId and chatId are read from the fragment when getParams runs. chatId is an int
        // and is formatted with Integer.toString.
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // profileId is 0 when the opening intent had no profileId extra. chatId is 0 until the
        // chat has been opened, so either value may go out as "0".
        params.put("profileId", Long.toString(this.fragment.profileId));
        params.put("chatId", Integer.toString(this.fragment.chatId));
        return params;
    }
}
