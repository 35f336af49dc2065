package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

class SearchErrorListener2 implements M.s_2.a_2 {

    private final SearchResultsFragment fragment;

    SearchErrorListener2(SearchResultsFragment f) {
        this.fragment = f;
    }

    @Override
    public void a(M.x_2 error) {

        // Same attachment check as the search response listener. When it fails, loadingComplete is
        // skipped and only a log is written.
        if (fragment.E() && fragment.getActivity() != null) {
            fragment.loadingComplete();
            Toast.makeText(fragment.getActivity(), fragment.d(R.string.msgError), Toast.LENGTH_LONG).show();
        } else {
            Log.e("ERROR", "SearchFragment Not Added to Activity");
        }

    }
}
