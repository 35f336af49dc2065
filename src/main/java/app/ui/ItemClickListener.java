/*
 * Click handler for one CardListAdapter card. It keeps the item and position from bind time and,
 * on click, passes them with the clicked view to the adapter's listener, if one is set at that
 * moment.
 */
package app.ui;

import android.view.View;

import Models.Photo;

class ItemClickListener implements View.OnClickListener {
	final CardListAdapter adapter;
	final Photo item;
	final int position;

	ItemClickListener(CardListAdapter adapter, Photo item, int position) {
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
