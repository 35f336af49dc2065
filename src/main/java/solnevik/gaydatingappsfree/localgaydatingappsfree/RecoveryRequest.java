/*
 * Password recovery request whose body holds a fixed clientId and the pendingEmail field of
 * PasswordRecoveryFragment. The email is read when getParams runs, so pendingEmail must be set
 * before Volley builds the request.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class RecoveryRequest extends app.social.requests.ApiRequest{
    final PasswordRecoveryFragment host;

    RecoveryRequest(PasswordRecoveryFragment host, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, map, successListener, errorListener);
        this.host = host;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("email", host.pendingEmail);
        return params;
    }
}
