package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for a ViewImageFragment request; a detached fragment gets only a log entry.
 */
class ViewImageActionErrorListener
        implements Response.ErrorListener {
    final ViewImageFragment viewImageFragment;

    ViewImageActionErrorListener(ViewImageFragment fragment) {
        this.viewImageFragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only touch the view while the fragment is still attached to its activity.
        if (this.viewImageFragment.isAdded() && this.viewImageFragment.getActivity() != null) {
            // Even on a failed request, loading is cleared and the image is shown.
            this.viewImageFragment.loading = false;
            this.viewImageFragment.showImage();
        } else {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
        }
    }
}
