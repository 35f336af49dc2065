package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class FifthRippleClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    FifthRippleClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
