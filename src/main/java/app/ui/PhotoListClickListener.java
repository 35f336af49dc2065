/*
 * Forwards a photo list click to the adapter's listener, with the UserItem and position fixed at
 * creation. A null listener at click time drops the click.
 */
package app.ui;

import android.view.View;

import Models.UserItem;

class PhotoListClickListener implements View.OnClickListener {
	final PhotoListAdapter adapter;
	final UserItem item;
	final int position;

	PhotoListClickListener(PhotoListAdapter adapter, UserItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null)
			adapter.listener.onItemClick(view, this.item, this.position);
	}
}
