/*
 * Volley error callback for the clear-guests request. When GuestsFragment is still attached, it
 * hides the progress view, calls onLoadComplete and logs the error. A detached fragment only gets
 * a log line, and its views are left alone.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class GuestsClearErrorListener implements com.android.volley.Response.ErrorListener {
    final GuestsFragment guestsFragment;

    GuestsClearErrorListener(GuestsFragment guestsFragment) {
        this.guestsFragment = guestsFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (guestsFragment.isAdded() && guestsFragment.getActivity() != null) {
            guestsFragment.hideProgress();
            guestsFragment.onLoadComplete();
            Log.e("Clear.error", error.toString());
        }
        else Log.e("ERROR", "GuestsFragment Not Added to Activity");
    }
}
