/*
 * Forwards a text list click to the adapter's listener, with the UserJsonItem and position fixed
 * at creation. If the listener is null when clicked, nothing happens.
 */
package app.ui;

import android.view.View;

import Models.UserJsonItem;

class TextListClickListener implements View.OnClickListener {
	final TextListAdapter adapter;
	final UserJsonItem item;
	final int position;

	TextListClickListener(TextListAdapter adapter, UserJsonItem item, int position) {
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
