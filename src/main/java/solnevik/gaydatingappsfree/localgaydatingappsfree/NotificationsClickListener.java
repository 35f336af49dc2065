package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

/**
 * The notifications row of the My Account tab (the tab carries the notifications badge).
 */
class NotificationsClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    NotificationsClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), AlertActivity.class);
        fragment.startActivity(intent);
        ((HomeActivity) fragment.getActivity()).hideMenu();
    }
}
