/*
 * On a search request error, ends loading and shows a long error toast, but only while the
 * fragment is attached; otherwise it just logs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchPreloadErrorListener implements Response.ErrorListener {

    private final SearchResultsFragment fragment;

    SearchPreloadErrorListener(SearchResultsFragment f) {
        this.fragment = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // A reply can arrive after the fragment is detached, when getActivity() is null. Both
        // checks therefore guard the UI calls below.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.loadingComplete();
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msgError), Toast.LENGTH_LONG).show();
        } else {
            Log.e("ERROR", "SearchFragment Not Added to Activity");
        }

    }
}
