/*
 * Handles an error on a notifications request. While the fragment is attached it runs
 * onLoadComplete; otherwise it only logs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed load ends the loading state with the list as it was.
 */
class NotificationsErrorListener implements Response.ErrorListener {
    final NotificationsFragment fragment;

    NotificationsErrorListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // onLoadComplete touches views and resources, which need an attached fragment. itemCount
        // is unchanged, so hasMore is recomputed from the last page that did load.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.onLoadComplete();
        } else {
            Log.e("ERROR", "NotificationsFragment Not Added to Activity");
        }
    }
}
