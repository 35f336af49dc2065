package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ViewImageErrorListener implements M.s_2.a_2 {
    final SearchFragment fragment;

    ViewImageErrorListener(SearchFragment parent) {
        fragment = parent;
    }

    @Override
    public void a(M.x_2 error) {
        // The error screen is skipped when the fragment fails either check; only a log line is
        // written.
        if (!fragment.E() || fragment.d() == null) {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
            return;
        }
        fragment.showErrorScreen();
    }
}
