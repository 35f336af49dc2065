/*
 * Click handler that always opens PostVideoActivity for the fragment's item, passing its video URL
 * as the videoUrl extra, without the type check that MediaOpenClickListener makes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class PostVideoClickListener implements View.OnClickListener {

	final ViewImageFragment fragment;

	PostVideoClickListener(ViewImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		final Intent videoIntent = new Intent(fragment.getActivity(), PostVideoActivity.class);
		videoIntent.putExtra("videoUrl", fragment.item.getVideoUrl());
		fragment.startActivity(videoIntent);
	}
}
