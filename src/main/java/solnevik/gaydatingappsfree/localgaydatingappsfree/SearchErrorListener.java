/*
 * Handles a failed search request for the search results fragment by hiding its progress dialog
 * and showing a long error toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchErrorListener implements Response.ErrorListener {
    final SearchResultsFragment owner;

    SearchErrorListener(SearchResultsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the error only while isAdded() is true and getActivity() is non-null; otherwise it only logs.
        if (this.owner.isAdded() && this.owner.getActivity() != null) {
            // The dialog is hidden only in this branch, so a detached fragment keeps whatever
            // dialog state it had.
            owner.hideProgress();
            Toast.makeText(owner.getActivity(), owner.getString(R.string.text_error_loading), Toast.LENGTH_LONG).show();
        } else {
            Log.e("ERROR", "SearchFragment Not Added to Activity");
        }
    }
}
