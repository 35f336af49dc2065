/*
 * When a request fails and ProfileFragment is still attached, clears likeRequestPending and calls
 * updateLikeState; a detached fragment only gets a log line.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileRequestErrorListener implements Response.ErrorListener {

    final ProfileFragment fragment;

    ProfileRequestErrorListener(ProfileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
        } else {
            // The flag is cleared before updateLikeState, so that call sees no request in flight.
            fragment.likeRequestPending = false;
            fragment.updateLikeState();
        }
    }
}
