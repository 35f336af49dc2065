package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed page still ends the loading state, with the list as it was.
 */
class MatchesErrorListener implements Response.ErrorListener {
    final CrossFragment fragment;

    MatchesErrorListener(CrossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.onDataLoaded();
        } else {
            Log.e("ERROR", "Matches Fragment Not Added to Activity");
        }
    }
}
