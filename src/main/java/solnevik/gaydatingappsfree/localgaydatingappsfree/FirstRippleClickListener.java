package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class FirstRippleClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    FirstRippleClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
