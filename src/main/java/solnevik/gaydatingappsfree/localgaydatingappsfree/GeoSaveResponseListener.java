package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class GeoSaveResponseListener
        implements M.s_2.b_2<JSONObject> {
    final Kernel kernel;

    GeoSaveResponseListener(Kernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public void a(JSONObject response) {
        try {
            // The value is read but not used; a missing key only prints a stack trace.
            response.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This log line runs even when the JSON is malformed.
            Log.d("GEO SAVE SUCCESS", response.toString());
        }
    }
}
