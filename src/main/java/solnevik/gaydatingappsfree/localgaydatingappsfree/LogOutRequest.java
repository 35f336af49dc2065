/*
 * Builds the body of the log-out request from the Kernel singleton: client id, account id and
 * access token.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class LogOutRequest extends ApiRequest {

    final LogOutDialogListener dialogListener;

    LogOutRequest(LogOutDialogListener dialogListener, int method, String url, Map<String, String> params,
                  Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        super(method, url, params, responseListener, errorListener);
        this.dialogListener = dialogListener;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("clientId", "YOUR_CLIENT_ID");
        // The values are read when getParams runs, and the id is sent as a decimal string. For
        // example, id 42 becomes "42".
        map.put("accountId", Long.toString(Kernel.getInstance().getId()));
        map.put("accessToken", Kernel.getInstance().getAccessToken());
        return map;
    }
}
