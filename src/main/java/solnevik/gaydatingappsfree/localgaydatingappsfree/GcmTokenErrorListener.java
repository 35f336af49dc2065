/*
 * Logs a failed token-upload request under the tag setGcmToken(); it retries nothing and changes
 * no state.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GcmTokenErrorListener
        implements Response.ErrorListener {
    final Kernel kernel;

    GcmTokenErrorListener(Kernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("setGcmToken()", error.toString());
    }
}
