/*
 * ListView adapter that shows each Item in three text views: a fixed string resource, the item's
 * value with a leading space, and its label. getView inflates list_item only when no recycled row
 * is offered. It caches the three text views in a ViewHolder stored as the row's tag, and reads
 * that holder back for recycled rows.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import app.social.requests.ActionCallbacks;
import Models.Item;

import java.util.List;

public class ItemListAdapter extends BaseAdapter implements ActionCallbacks {
	private Activity activity;
	private LayoutInflater inflater;
	private List<Item> items;

	public ItemListAdapter(Activity activity, List<Item> items) {
		this.activity = activity;
		this.items = items;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	/**
	 * The position itself is used as the id, so ids are not stable when the list changes.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// The inflater is fetched on the first getView call and kept for later rows.
		if (this.inflater == null)
			this.inflater = ((LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.list_item, null);

			holder = new ViewHolder();

			holder.firstText = ((TextView) convertView
					.findViewById(R.id.list_item_first));
			holder.secondText = ((TextView) convertView
					.findViewById(R.id.list_item_second));
			holder.thirdText = ((TextView) convertView
					.findViewById(R.id.list_item_third));

			convertView.setTag(holder);
		} else {
			holder = ((ViewHolder) convertView.getTag());
		}

		// Each text view is tagged with the current position on every bind, because rows are
		// reused for other positions.
		holder.firstText.setTag(Integer.valueOf(position));
		holder.secondText.setTag(Integer.valueOf(position));
		holder.thirdText.setTag(Integer.valueOf(position));

		Item item = this.items.get(position);

		holder.firstText.setText(activity.getString(R.string.first_point));
		// For example, a value of 42 is shown as " 42".
		holder.secondText.setText(" " + Integer.toString(item.getValue()));
		holder.thirdText.setText(item.getLabel());

		return convertView;
	}

	static class ViewHolder {
		public TextView firstText;
		public TextView secondText;
		public TextView thirdText;
	}
}
