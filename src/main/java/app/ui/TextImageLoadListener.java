/*
 * Ends the loading state of a TextListAdapter card. Whether Glide succeeds or fails, the name
 * label (hidden during loading) is shown again and the progress bar is hidden. On failure the
 * image view also gets the no_user_photo drawable, matching the adapter's empty-URL case.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

class TextImageLoadListener implements RequestListener<String, GlideDrawable> {
	final TextListAdapter owner;
	final TextView label;
	final ProgressBar progressBar;
	final ImageView imageView;

	TextImageLoadListener(TextListAdapter owner, TextView label,
			ProgressBar progressBar, ImageView imageView) {
		this.owner = owner;
		this.label = label;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> t,
			boolean isFromMemoryCache, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		this.label.setVisibility(View.VISIBLE);
		// Returning false keeps Glide setting the loaded drawable into the image view.
		return false;
	}

	@Override
	public boolean onException(Exception exception, String model,
			Target<GlideDrawable> target, boolean isFirstResource) {
		this.label.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setImageResource(R.drawable.no_user_photo);
		return false;
	}
}
