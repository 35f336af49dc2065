package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

class TextImageLoadListener implements ma.d_2<String, ea.b_2> {
	final TextListAdapter owner;
	final TextView label;
	final ProgressBar progressBar;
	/**
	 * The label stays hidden while the image loads and is shown once the load ends, either way.
	 */
	final ImageView imageView;

	TextImageLoadListener(TextListAdapter owner, TextView label,
			ProgressBar progressBar, ImageView imageView) {
		this.owner = owner;
		this.label = label;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public boolean a(ea.b_2 model, String resourece, oa.j_2<ea.b_2> t,
			boolean isFromMemoryCache, boolean isFirstResource) {
		this.progressBar.setVisibility(View.GONE);
		this.label.setVisibility(View.VISIBLE);
		return false;
	}

	@Override
	public boolean a(Exception exception, String model,
			oa.j_2<ea.b_2> target, boolean isFirstResource) {
		this.label.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.GONE);
		// On error the no-photo image replaces whatever the view held before.
		this.imageView.setImageResource(R.drawable.no_user_photo);
		return false;
	}
}
