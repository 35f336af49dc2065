/*
 * On a failed deactivation request, clears FormFragment's submitting flag and then shows the
 * fragment's error message, with no check that the fragment is still attached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeactivateErrorListener implements Response.ErrorListener {

    final FormFragment fragment;

    DeactivateErrorListener(FormFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        fragment.submitting = false;

        fragment.showErrorMessage();
    }
}
