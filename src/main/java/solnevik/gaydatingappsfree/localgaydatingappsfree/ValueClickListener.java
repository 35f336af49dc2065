package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ValueClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    ValueClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
