/*
 * Passes the row position, stored as the tapped view's tag while GiftListAdapter binds the row, to
 * the adapter's RefreshListener remove method.
 */
package app.ui;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final GiftListAdapter owner;

    DeleteClickListener(GiftListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        owner.listener.remove(position);
    }
}
