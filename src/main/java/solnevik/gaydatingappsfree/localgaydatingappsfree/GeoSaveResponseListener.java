/*
 * Logs the server reply to a location save under a debug tag. The error field is read inside the
 * try, so a reply without it prints a stack trace; the finally block still logs the whole reply.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class GeoSaveResponseListener
        implements Response.Listener<JSONObject> {
    final Kernel kernel;

    GeoSaveResponseListener(Kernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            response.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            Log.d("GEO SAVE SUCCESS", response.toString());
        }
    }
}
