/*
 * On tap, hands the user and row index captured at bind time to the adapter's item callback. If no
 * callback has been set, the tap is ignored.
 */
package app.ui;

import android.view.View;

import Models.UserItem;

class SimpleUserClickListener implements View.OnClickListener {
    final SimpleUserAdapter adapter;
    final UserItem user;
    final int position;

    SimpleUserClickListener(SimpleUserAdapter simpleUserAdapter, UserItem userItem, int i) {
        this.adapter = simpleUserAdapter;
        this.user = userItem;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.itemClickCallback != null) {
            this.adapter.itemClickCallback.onItemClick(view, this.user, this.position);
        }
    }
}
