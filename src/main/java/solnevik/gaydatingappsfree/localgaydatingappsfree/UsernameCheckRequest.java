package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.VolleyError;

/**
 * Username check of the sign-up wizard. Its reply listeners hold this request, so they are made
 * here when the reply arrives instead of being passed in.
 */
class UsernameCheckRequest extends ApiRequest {
    final UsernameWatcher watcher;

    UsernameCheckRequest(UsernameWatcher watcher, int method, String url) {
        super(method, url, null, null, null);
        this.watcher = watcher;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("username", watcher.activity.username);
        return map;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        new UsernameResponseListener(this).onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        new UsernameErrorListener(this).onErrorResponse(error);
    }
}
