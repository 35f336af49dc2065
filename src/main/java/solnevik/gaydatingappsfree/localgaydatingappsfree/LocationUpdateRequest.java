/*
 * Volley request that sends the account's location to the server. getParams builds the form values
 * from Kernel each time it is called, so they carry the current account id, access token, latitude
 * and longitude.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

class LocationUpdateRequest extends app.social.requests.ApiRequest {
    final Kernel kernel;

    LocationUpdateRequest(Kernel app,
                 int method,
                 String url,
                 Map params,
                 Response.Listener<JSONObject> responseListener,
                 Response.ErrorListener errorListener) {
        super(method, url, params, responseListener, errorListener);
        kernel = app;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Coordinates are sent as Double.toString text: 59.9 becomes "59.9", while a value below
        // 0.001, such as 0.00001, comes out as "1.0E-5".
        params.put("lat", Double.toString(Kernel.getInstance().getLat()));
        params.put("lng", Double.toString(Kernel.getInstance().getLng()));

        return params;
    }
}
