/*
 * Handles a failed request for FansFragment. A detached fragment, or one without an activity, only
 * gets a log line; otherwise refreshList redraws the list after the failure.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LikesErrorListener implements Response.ErrorListener {
    final FansFragment fragment;

    LikesErrorListener(FansFragment fansFragment) {
        this.fragment = fansFragment;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        if (!this.fragment.isAdded() || this.fragment.getActivity() == null) {
            Log.e("ERROR", "LikesFragment Not Added to Activity");
        } else {
            this.fragment.refreshList();
        }
    }
}
