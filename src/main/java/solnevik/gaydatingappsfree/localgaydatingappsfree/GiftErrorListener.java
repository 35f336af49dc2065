package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class GiftErrorListener implements M.s_2.a_2 {
    final GiftsFragment fragment;

    GiftErrorListener(GiftsFragment giftsFragment) {
        this.fragment = giftsFragment;
    }

    @Override
    public void a(M.x_2 errorResponse) {
        // Errors arriving while E() is false or without an activity are only logged. Otherwise the
        // list is refreshed.
        if (!this.fragment.E() || this.fragment.d() == null) {
            Log.e("ERROR", "SelectGiftFragment Not Added to Activity");
        } else {
            this.fragment.refreshList();
        }
    }
}
