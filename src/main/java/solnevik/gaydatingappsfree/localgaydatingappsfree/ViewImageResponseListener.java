package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

/**
 * Error listener for a SearchFragment request; a detached fragment gets only a log entry.
 */
class ViewImageResponseListener
        implements M.s_2.a_2 {
    final SearchFragment viewImageFragment;

    ViewImageResponseListener(SearchFragment fragment) {
        this.viewImageFragment = fragment;
    }

    @Override
    public void a(M.x_2 error) {
        // Only touch the view while the fragment is still attached to its activity.
        if (this.viewImageFragment.E() && this.viewImageFragment.d() != null) {
            // Even on a failed request, loading is cleared and the image is shown.
            this.viewImageFragment.loading = false;
            this.viewImageFragment.showImage();
        } else {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
        }
    }
}
