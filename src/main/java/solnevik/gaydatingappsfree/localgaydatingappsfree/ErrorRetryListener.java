/*
 * When a profile request fails, clears the fragment's loading flag and hides its progress
 * indicator.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorRetryListener implements Response.ErrorListener {

    final ProfileListFragment profileListFragment;

    ErrorRetryListener(ProfileListFragment profileListFragment) {
        this.profileListFragment = profileListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profileListFragment.loading = false;
        profileListFragment.hideProgress();
    }
}
