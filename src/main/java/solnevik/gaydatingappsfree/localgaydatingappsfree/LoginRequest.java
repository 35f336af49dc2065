/*
 * Sign-in request whose body holds the username and password currently stored on SignInFragment
 * plus a fixed clientId value. Both fields are read inside getParams, so they must hold the
 * entered values by the time Volley asks for the params.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class LoginRequest extends app.social.requests.ApiRequest {
    final SignInFragment signInFragment;

    LoginRequest(SignInFragment signInFragment, int method, String url, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, map, successListener, errorListener);
        this.signInFragment = signInFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", signInFragment.username);
        params.put("password", signInFragment.password);
        params.put("clientId", "YOUR_CLIENT_ID");
        return params;
    }
}
