package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ThirdRippleClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    ThirdRippleClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
