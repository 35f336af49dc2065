package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class AccountRootClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    AccountRootClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
