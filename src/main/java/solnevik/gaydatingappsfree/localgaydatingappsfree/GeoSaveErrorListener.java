/*
 * Logs the Volley error of a failed location save under a fixed tag; no retry or user message
 * follows.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GeoSaveErrorListener implements Response.ErrorListener {
    final Kernel kernel;

    GeoSaveErrorListener(Kernel app) {
        kernel = app;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GEO SAVE ERROR", error.toString());
    }
}
