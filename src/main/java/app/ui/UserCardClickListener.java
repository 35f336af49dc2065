/*
 * On tap, passes the user and row index stored at bind time to UserCardAdapter's item callback,
 * which is read at tap time. A callback set after binding therefore still gets taps, and with none
 * set nothing is called.
 */
package app.ui;

import android.view.View;

import Models.UserItem;

class UserCardClickListener implements View.OnClickListener {
    final UserCardAdapter adapter;
    final UserItem user;
    final int position;

    UserCardClickListener(UserCardAdapter userCardAdapter, UserItem userItem, int i) {
        this.adapter = userCardAdapter;
        this.user = userItem;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.itemClickCallback != null) {
            this.adapter.itemClickCallback.onItemClick(view, this.user, this.position);
        }
    }
}
