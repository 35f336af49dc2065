package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Used for photo type 1. On either outcome it hides the spinner and reveals a second image view,
 * not the one being loaded into.
 */
class ImageProgressListener implements ma.d_2<String, ea.b_2> {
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
	public boolean a(ea.b_2 model, String resourece,
			oa.j_2<ea.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		// In ThumbnailListAdapter this view is the holder's thumbnail, which each bind hides.
		this.imageView.setVisibility(View.VISIBLE);
		return false;
	}

	@Override
	public boolean a(Exception e, String model,
			oa.j_2<ea.b_2> target, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setVisibility(View.VISIBLE);
		return false;
	}
}
