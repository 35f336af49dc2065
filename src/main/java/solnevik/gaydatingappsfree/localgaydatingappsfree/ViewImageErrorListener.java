/*
 * Shows the fragment's error screen when the image request fails, but only while the fragment is
 * still added to an activity; otherwise it logs a line and returns.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ViewImageErrorListener implements Response.ErrorListener {
    final ViewImageFragment fragment;

    ViewImageErrorListener(ViewImageFragment parent) {
        fragment = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
            return;
        }
        fragment.showErrorScreen();
    }
}
