package app.ui;

import android.view.View;

import Models.UserItem;

class ItemClickListener2 implements View.OnClickListener {
	final PhotoListAdapter adapter;
	final UserItem item;
	final int position;

	ItemClickListener2(PhotoListAdapter adapter, UserItem item, int position) {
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
