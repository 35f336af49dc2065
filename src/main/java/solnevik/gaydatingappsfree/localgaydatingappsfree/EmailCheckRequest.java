/*
 * Sends the email typed on the new-user screen to the server's email check. The email is read from
 * the activity, through the watcher's holder, when the params are built.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class EmailCheckRequest extends ApiRequest {

    final EmailWatcher watcher;

    EmailCheckRequest(EmailWatcher watcher, int method, String url, Map<String, String> params,
                      Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        super(method, url, params, responseListener, errorListener);
        this.watcher = watcher;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The body holds only the email, with no account id or token.
        map.put("email", watcher.holder.activity.email);
        return map;
    }
}
