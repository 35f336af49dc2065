/*
 * Shares the profile shown in ProfileFragment by passing its username and full name to the
 * fragment's shareProfile method.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ProfileShareClickListener implements View.OnClickListener {

	final ProfileFragment fragment;

	ProfileShareClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.shareProfile(fragment.profile.getUsername(), fragment.profile.getFullname());
	}
}
