package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class MessagesRequest extends requests.ApiRequest {
    final CommunicationFragment owner;

    MessagesRequest(CommunicationFragment activity, int method, String url, Map<String, String> params, M.s_2.b_2<JSONObject> listener, M.s_2.a_2 errorListener) {
        super(method, url, params, listener, errorListener);
        owner = activity;
    }

    @Override
    protected Map<String, String> r() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("messageCreateAt", Integer.toString(owner.messageCreateAt));
        params.put("language", "en");
        return params;
    }
}
