/*
 * Opens the fragment's current item full screen. Items of type 1 launch PostVideoActivity with the
 * video URL under the videoUrl extra, and any other type launches ImageViewActivity with the image
 * URL under imgUrl, started from the fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class MediaOpenClickListener implements View.OnClickListener {

	final ViewImageFragment fragment;

	MediaOpenClickListener(ViewImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		final Intent intent;
		// type 1 is a video post, anything else is shown as an image
		if (fragment.item.getType() == 1) {
			intent = new Intent(fragment.getActivity(), PostVideoActivity.class);
			intent.putExtra("videoUrl", fragment.item.getVideoUrl());
		} else {
			intent = new Intent(fragment.getActivity(), ImageViewActivity.class);
			intent.putExtra("imgUrl", fragment.item.getImgUrl());
		}
		fragment.startActivity(intent);
	}
}
