package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class LikesErrorListener implements M.s_2.a_2 {
    final FansFragment fragment;

    LikesErrorListener(FansFragment fansFragment) {
        this.fragment = fansFragment;
    }

    @Override
    public void a(M.x_2 errorResponse) {
        // A detached fragment only logs. Otherwise the list is refreshed with the items it already
        // holds.
        if (!this.fragment.E() || this.fragment.d() == null) {
            Log.e("ERROR", "LikesFragment Not Added to Activity");
        } else {
            this.fragment.refreshList();
        }
    }
}
