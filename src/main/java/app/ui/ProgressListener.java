/*
 * Glide listener for ThumbnailListAdapter cards whose photo type is not 1. On success or failure
 * it only hides the progress bar, so the thumbnail view stays hidden as bound. Both callbacks
 * return false, which leaves Glide's normal handling of the target in place.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProgressListener implements RequestListener<String, GlideDrawable> {
	final ThumbnailListAdapter owner;
	final ProgressBar progressBar;

	ProgressListener(ThumbnailListAdapter owner, ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String model,
			Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean onException(Exception e, String model,
			Target<GlideDrawable> target, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		return false;
	}
}
