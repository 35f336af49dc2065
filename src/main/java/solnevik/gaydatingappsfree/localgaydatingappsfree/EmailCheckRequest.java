package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import requests.ApiRequest;

class EmailCheckRequest extends ApiRequest {

    final EmailWatcher watcher;

    EmailCheckRequest(EmailWatcher watcher, int method, String url, Map<String, String> params,
                      M.s_2.b_2<JSONObject> responseListener, M.s_2.a_2 errorListener) {

        super(method, url, params, responseListener, errorListener);
        this.watcher = watcher;
    }

    @Override
    protected Map<String, String> r() {
        Map<String, String> map = new HashMap<>();
        // Reads the email at the moment parameters are built, which may be later than the edit
        // that queued the request.
        map.put("email", watcher.holder.newUserActivity.email);
        return map;
    }
}
