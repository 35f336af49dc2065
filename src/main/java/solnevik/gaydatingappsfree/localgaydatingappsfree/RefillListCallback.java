/*
 * On a failed refill history request, calls onHistoryLoaded while the fragment is attached, and
 * otherwise only writes a log.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed refill history request: the list is redrawn as it was.
 */
class RefillListCallback implements Response.ErrorListener {

    final RefillHistoryFragment fragment;

    RefillListCallback(RefillHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A detached fragment has no activity to draw into, so the callback stops at the log.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "RefillHistoryFragment Not Added to Activity");
        } else {
            fragment.onHistoryLoaded();
        }
    }
}
