package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebsiteOpenClickListener implements View.OnClickListener {

	final ProfileFragment fragment;

	WebsiteOpenClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!fragment.profile.getWebsite().startsWith("https://") && !fragment.profile.getWebsite().startsWith("http://")) {
			// The prefixed address is written back to the profile, so a later click finds the
			// scheme already there and adds nothing.
			fragment.profile.setWebsite("http://" + fragment.profile.getWebsite());
		}
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.profile.getWebsite()));
		fragment.startActivity(browserIntent);
	}
}
