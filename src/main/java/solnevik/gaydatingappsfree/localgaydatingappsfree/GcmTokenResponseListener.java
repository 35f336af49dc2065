/*
 * Handles the reply to a push-token registration. It reads the error flag and takes no further
 * step for either value; a reply lacking the flag only prints a stack trace.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GcmTokenResponseListener implements Response.Listener<JSONObject> {
    final Kernel kernel;

    GcmTokenResponseListener(Kernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            response.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
