/*
 * Binds a list of Photo items to cards in a RecyclerView, each card showing one image that Picasso
 * loads from the item's URL. onBindViewHolder shows the progress bar and hides the image first. A
 * null or empty URL shows a placeholder at once; otherwise the views go to a
 * ProgressImageCallback, which switches them back when loading ends. Each card's ripple layout
 * gets an ItemClickListener that forwards clicks to the adapter's listener field.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.balysv.materialripple.MaterialRippleLayout;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.Photo;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
	private Context context;
	private List<Photo> items;
	/**
	 * Read by ItemClickListener when a card is clicked; while it is null, clicks are ignored.
	 */
	OnItemClickListener listener;

	public CardListAdapter(Context context, List<Photo> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(CardViewHolder holder, int position) {
		Photo item = items.get(position);
		// Resets both views, because a recycled holder may still show the previous item's image or
		// loading state.
		holder.progressBar.setVisibility(View.VISIBLE);
		holder.image.setVisibility(View.GONE);

		if ((item.getImageUrl() == null) || (item.getImageUrl().length() <= 0)) {
			holder.progressBar.setVisibility(View.GONE);
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setImageResource(R.drawable.placeholder);
		} else {
			ImageView iv = holder.image;
			ProgressBar pb = holder.progressBar;

			// The callback gets this holder's progress bar and image so it can end the loading
			// state when Picasso succeeds or fails.
			com.squareup.picasso.Picasso.with(this.context).load(item.getImageUrl())
					.into(holder.image, new ProgressImageCallback(this, pb, iv));
		}

		// A new listener is set on every bind, so it carries this bind's item and position.
		holder.rippleLayout.setOnClickListener(new ItemClickListener(this, item, position));
	}

	@Override
	public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_card_cover, parent, false);
		return new CardViewHolder(v);
	}

	public class CardViewHolder extends RecyclerView.ViewHolder {
		public MaterialRippleLayout rippleLayout;
		public ImageView image;
		public ProgressBar progressBar;

		public CardViewHolder(View view) {
			super(view);
			this.rippleLayout = ((MaterialRippleLayout) view.findViewById(R.id.ripple));
			this.image = ((ImageView) view.findViewById(R.id.list_card_cover));
			this.progressBar = ((ProgressBar) view.findViewById(R.id.card_progress));
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, Photo item, int position);
	}
}
