package app.ui;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Used for photo types other than 1. It only hides the spinner, so the holder's thumbnail view
 * stays hidden.
 */
class ProgressListener implements ma.d_2<String, ea.b_2> {
	final ThumbnailListAdapter owner;
	final ProgressBar progressBar;

	ProgressListener(ThumbnailListAdapter owner, ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public boolean a(ea.b_2 model, String resourece,
			oa.j_2<ea.b_2> target, boolean isFromMemoryCache, boolean isFirstResourece) {
		this.progressBar.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean a(Exception e, String model,
			oa.j_2<ea.b_2> target, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		return false;
	}
}
