package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final SearchFragment owner;

    ResetClickListener(SearchFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.showPage(0);
    }
}
