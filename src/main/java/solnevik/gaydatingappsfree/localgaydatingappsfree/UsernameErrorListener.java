/*
 * Logs the Volley error of a failed username check under a fixed tag; nothing on screen changes
 * and no retry follows.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UsernameErrorListener implements Response.ErrorListener {
    final UsernameCheckRequest owner;

    UsernameErrorListener(UsernameCheckRequest request) {
        owner = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Username()", error.toString());
    }
}
