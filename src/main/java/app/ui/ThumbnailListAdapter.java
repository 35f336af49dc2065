/*
 * Binds Post entries to cards in a RecyclerView. Each card shows a main photo, a circular avatar,
 * a title, counts for likes, views and comments, and a top badge. The main photo loads through
 * Glide with one of two listeners chosen by photo type: type 1 also reveals the small thumbnail
 * view, while other types only end the progress state. RecyclerTouchListener is a separate item
 * touch listener that reports clicks recognised by a GestureDetector to an OnItemTouchCallback.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.Post;

import java.util.List;

public class ThumbnailListAdapter extends
		RecyclerView.Adapter<ThumbnailListAdapter.ThumbnailViewHolder> {
	private Context context;
	private List<Post> items;

	public ThumbnailListAdapter(Context context, List<Post> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
		Post item = items.get(position);

		// Resets a recycled holder; the thumbnail view stays hidden unless a type 1 load reveals
		// it.
		holder.photo.setVisibility(View.VISIBLE);
		holder.progressBar.setVisibility(View.VISIBLE);
		holder.thumbnail.setVisibility(View.GONE);

		holder.titleText.setText(item.getTitle());
		// Prefixing "" turns each count into a string for setText.
		holder.likesText.setText("" + item.getLikes());
		holder.viewsText.setText("" + item.getViews());
		holder.commentsText.setText("" + item.getCommentsCount());

		// The avatar load has no listener, so it never changes the progress bar.
		Glide.with(this.context).load(item.getAvatarUrl())
				.into(holder.avatarImage);

		// badgeBottom is hidden on every bind; badgeTop is shown only for a badge value of 1.
		holder.badgeTop.setVisibility(View.GONE);
		holder.badgeBottom.setVisibility(View.GONE);

		if (item.getBadge() == 1) {
			holder.badgeTop.setVisibility(View.VISIBLE);
		}

		ImageView imageView = holder.thumbnail;
		ProgressBar progressBar = holder.progressBar;
		DrawableTypeRequest<String> request;

		// Both branches load the same URL into the photo view and differ only in the listener. For
		// example, type 1 gets ImageProgressListener, which makes the thumbnail view visible when
		// loading ends.
		if (item.getPhotoType() == 1) {
			request = Glide.with(this.context).load(item.getImgUrl());
			request.listener(new ImageProgressListener(this, progressBar, imageView));
		} else {
			request = Glide.with(this.context).load(item.getImgUrl());
			request.listener(new ProgressListener(this, progressBar));
		}
		request.into(holder.photo);
	}

	@Override
	public ThumbnailViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		View itemView = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.list_card_thumbnail, parent, false);
		return new ThumbnailViewHolder(itemView);
	}

	public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
		public ImageView photo;
		public ImageView thumbnail;
		public ProgressBar progressBar;
		TextView titleText;
		TextView commentsText;
		TextView likesText;
		TextView viewsText;
		CircularImageView avatarImage;
		public ImageView badgeTop;
		public ImageView badgeBottom;

		public ThumbnailViewHolder(View view) {
			super(view);

			// The field names differ from the view ids: photo uses the thumbnail id, thumbnail
			// uses card_badge_photo, and the avatar uses card_photo.
			this.photo = ((ImageView) view.findViewById(R.id.thumbnail));
			this.thumbnail = ((ImageView) view.findViewById(R.id.card_badge_photo));
			this.progressBar = ((ProgressBar) view.findViewById(R.id.card_progress));

			this.titleText = ((TextView) view.findViewById(R.id.thumbnail_name));
			this.viewsText = ((TextView) view.findViewById(R.id.thumbnail_views));
			this.commentsText = ((TextView) view.findViewById(R.id.thumbnail_comments));
			this.likesText = ((TextView) view.findViewById(R.id.thumbnail_likes));

			this.avatarImage = ((CircularImageView) view.findViewById(R.id.card_photo));

			this.badgeTop = ((ImageView) view.findViewById(R.id.card_badge));
			this.badgeBottom = ((ImageView) view.findViewById(R.id.card_badge_bottom));
		}
	}

	/**
	 * Reports taps on list items without consuming any touch events.
	 */
	public static class RecyclerTouchListener implements
			RecyclerView.OnItemTouchListener {
		private GestureDetector detector;
		private OnItemTouchCallback listener;

		public RecyclerTouchListener(Context context, RecyclerView view,
				OnItemTouchCallback listener) {
			this.listener = listener;
			// The detector's gesture listener also receives the RecyclerView and the callback.
			this.detector = new GestureDetector(context,
					new RecyclerLongPressListener(this, view, listener));
		}

		@Override
		public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
			// Finds the item under the touch point; events over empty space are ignored.
			View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
			// The detector's return value decides whether this event completes a gesture; only
			// then is the callback given the child and its position from getChildPosition.
			if ((child != null) && (this.listener != null)
					&& (this.detector.onTouchEvent(event))) {
				this.listener.onItemClick(child, recyclerView.getChildPosition(child));
			}
			// Always returns false, so the RecyclerView keeps handling every event, scrolling
			// included, and this listener's onTouchEvent is not called.
			return false;
		}
	}

	public interface OnItemTouchCallback {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}
}
