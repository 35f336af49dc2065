/*
 * Binds UserJsonItem entries to cards in a RecyclerView that show a photo and the user's full
 * name. The name is hidden while the photo loads. It comes back when TextImageLoadListener reports
 * Glide's result, or at once when the URL is null or empty, in which case no_user_photo is shown.
 * Clicks on a card go through TextListClickListener to the listener field.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.UserJsonItem;

import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {
	private Context context;
	private List<UserJsonItem> items;
	/**
	 * Set through setOnItemClickListener and read by TextListClickListener on click; may be null.
	 */
	OnItemClickListener listener;

	public TextListAdapter(Context context, List<UserJsonItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(TextViewHolder holder, int position) {
		UserJsonItem item = items.get(position);
		// Resets a recycled holder: the name is hidden, and the image and progress bar are visible
		// until loading ends.
		holder.text.setVisibility(View.GONE);
		holder.image.setVisibility(View.VISIBLE);
		holder.progressBar.setVisibility(View.VISIBLE);
		// The text is set even while hidden, so it is ready when the label is revealed.
		holder.text.setText(item.getFullname());

		if ((item.getPhotoUrl() == null) || (item.getPhotoUrl().length() <= 0)) {
			holder.progressBar.setVisibility(View.GONE);
			holder.image.setImageResource(R.drawable.no_user_photo);
			holder.text.setVisibility(View.VISIBLE);
		} else {
			ProgressBar pb = holder.progressBar;
			ImageView iv = holder.image;
			TextView text = holder.text;

			// The listener is added before into() so it receives this request's result.
			DrawableTypeRequest<String> request = Glide.with(this.context).load(item.getPhotoUrl());
			request.listener(new TextImageLoadListener(this, text, pb, iv));
			request.into(holder.image);
		}

		// A new listener is set on every bind, carrying this item and position.
		holder.rippleLayout.setOnClickListener(new TextListClickListener(this, item, position));
	}

	@Override
	public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_card_json, parent, false);
		return new TextViewHolder(v);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Caches the card's views, which are looked up once when the holder is created.
	 */
	public class TextViewHolder extends RecyclerView.ViewHolder {
		public MaterialRippleLayout rippleLayout;
		public ImageView image;
		public TextView text;
		public ProgressBar progressBar;

		public TextViewHolder(View view) {
			super(view);

			this.rippleLayout = ((MaterialRippleLayout) view.findViewById(R.id.ripple));
			this.image = ((ImageView) view.findViewById(R.id.thumbnail));
			this.text = ((TextView) view.findViewById(R.id.card_text));
			this.progressBar = ((ProgressBar) view.findViewById(R.id.card_progress));
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, UserJsonItem item, int position);
	}
}
