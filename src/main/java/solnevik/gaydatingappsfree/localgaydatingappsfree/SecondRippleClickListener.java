package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SecondRippleClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    SecondRippleClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
