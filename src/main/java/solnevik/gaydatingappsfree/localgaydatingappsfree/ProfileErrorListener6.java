/*
 * On a failed premium request, clears the fragment's requestRunning flag, refreshes its views and
 * closes the progress dialog.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorListener6 implements Response.ErrorListener {

    private final PremiumFragment fragment;

    ProfileErrorListener6(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.requestRunning = false;
        fragment.refreshViews();
        fragment.dismissProgressDialog();
    }
}
