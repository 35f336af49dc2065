/*
 * Ends the loading state of a PhotoListAdapter card when its Glide request finishes. On both
 * success and failure it hides the progress bar and shows the photo view. It also shows the level
 * icon for levels below 3, the same rule onBindViewHolder uses. On failure it also sets the
 * no_user_photo drawable.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.UserItem;

class CoverLoadListener implements RequestListener<String, GlideDrawable> {
	final PhotoListAdapter owner;
	final ProgressBar progressBar;
	final ImageView imageView;
	final UserItem item;
	final PhotoListAdapter.PhotoViewHolder holder;

	CoverLoadListener(PhotoListAdapter owner, ProgressBar progressBar,
			ImageView imageView, UserItem userItem,
			PhotoListAdapter.PhotoViewHolder holder) {
		this.owner = owner;
		this.progressBar = progressBar;
		this.imageView = imageView;
		this.item = userItem;
		this.holder = holder;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource,
			String model, Target<GlideDrawable> target, boolean isFromMemoryCache,
			boolean isFirstResource) {
		progressBar.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);

		// The level icon stays hidden while the photo loads; onBindViewHolder has already chosen
		// its drawable.
		if (item.getLevel() < 3) {
			holder.levelIcon.setVisibility(View.VISIBLE);
		}
		// Returning false lets Glide go on and put the loaded drawable into the target itself.
		return false;
	}

	@Override
	public boolean onException(Exception e, String model,
			Target<GlideDrawable> target, boolean isFirstResource) {
		progressBar.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.no_user_photo);
		imageView.setVisibility(View.VISIBLE);

		if (item.getLevel() < 3) {
			holder.levelIcon.setVisibility(View.VISIBLE);
		}
		// Returning false leaves Glide's own failure handling of the target in place.
		return false;
	}
}
