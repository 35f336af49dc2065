/*
 * Volley error callback for the gifts list request; it hands control back to the fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed gifts request: the list is redrawn as it was.
 */
class GiftsErrorListener implements Response.ErrorListener {

    final GiftsFragment fragment;

    GiftsErrorListener(GiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The reply can arrive after the fragment is detached, so the fragment is only touched
        // while it is added and has an activity.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "GiftsFragment Not Added to Activity");
        } else {
            fragment.onGiftsLoaded();
        }
    }
}
