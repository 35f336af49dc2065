/*
 * Logs a failed e-mail check and nothing else.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmailCheckErrorListener implements Response.ErrorListener {
    final EmailWatcher watcher;

    EmailCheckErrorListener(EmailWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network or server failures only reach the log under the tag "Email()". The field's error
        // is left as the last reply set it.
        Log.e("Email()", error.toString());
    }
}
