package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class FourthRippleClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    FourthRippleClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
