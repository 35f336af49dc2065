/*
 * Volley error callback for the feed request. When FeedFragment is still attached, it calls
 * onItemsLoaded to close out the load, which stops the refresh spinner and updates the status
 * views. A detached fragment only gets a log line.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FeedErrorListener implements Response.ErrorListener {
    final FeedFragment feedFragment;

    FeedErrorListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (feedFragment.isAdded() && feedFragment.getActivity() != null) {
            feedFragment.onItemsLoaded();
        }
        else Log.e("ERROR", "FeedFragment Not Added to Activity");
    }
}
