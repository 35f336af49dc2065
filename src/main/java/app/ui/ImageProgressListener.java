/*
 * Glide listener for ThumbnailListAdapter cards whose photo type is 1. Whether the load succeeds
 * or fails, it hides the progress bar and shows the image view it was given, which is the holder's
 * thumbnail view and not the view Glide loads into.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageProgressListener implements RequestListener<String, GlideDrawable> {
	final ThumbnailListAdapter owner;
	final ProgressBar progressBar;
	final ImageView imageView;

	ImageProgressListener(ThumbnailListAdapter owner,
			ProgressBar progressBar, ImageView imageView) {
		this.owner = owner;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String model,
			Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setVisibility(View.VISIBLE);
		// Returning false lets Glide still set the loaded drawable into its target.
		return false;
	}

	@Override
	public boolean onException(Exception e, String model,
			Target<GlideDrawable> target, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setVisibility(View.VISIBLE);
		return false;
	}
}
