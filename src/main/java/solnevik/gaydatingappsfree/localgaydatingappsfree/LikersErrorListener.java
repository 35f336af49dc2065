/*
 * On a failed likers request, calls onDataLoaded on the owner fragment so its loading display
 * ends. This happens only while the fragment is attached to an activity; a detached fragment gets
 * a log line and nothing else.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LikersErrorListener
        implements Response.ErrorListener {
    final LikeFragment owner;

    LikersErrorListener(LikeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if ((!this.owner.isAdded()) || (this.owner.getActivity() == null)) {
            Log.e("ERROR", "LikersFragment Not Added to Activity");
            return;
        }
        this.owner.onDataLoaded();
    }
}
