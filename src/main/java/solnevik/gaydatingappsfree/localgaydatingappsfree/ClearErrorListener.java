/*
 * Handles a failed notifications-clear request: while the fragment is attached it hides the
 * progress, ends the load and logs the error; otherwise it logs only that the fragment is
 * detached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClearErrorListener implements Response.ErrorListener {
    final NotificationsFragment fragment;

    ClearErrorListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            this.fragment.hideProgress();
            this.fragment.onLoadComplete();
            Log.e("Clear.error", error.toString());
            return;
        }
        Log.e("ERROR", "NotificationsFragment Not Added to Activity");
    }
}
