/*
 * Picasso callback for CardListAdapter cards that ends the loading state. Both outcomes hide the
 * progress bar and show the image. An error also puts the placeholder drawable in the image, the
 * same drawable the adapter uses for a missing URL.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

class ProgressImageCallback implements com.squareup.picasso.Callback {
	final CardListAdapter adapter;
	final ProgressBar progressBar;
	final ImageView imageView;

	ProgressImageCallback(CardListAdapter adapter, ProgressBar progressBar,
			ImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public void onError() {
		this.progressBar.setVisibility(View.GONE);
		this.imageView.setVisibility(View.VISIBLE);
		this.imageView.setImageResource(R.drawable.placeholder);
	}

	@Override
	public void onSuccess() {
		progressBar.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
	}
}
