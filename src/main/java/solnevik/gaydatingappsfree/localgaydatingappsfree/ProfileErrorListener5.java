package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

/**
 * On any request error, clears ProfileFragment.loading and calls loadingComplete, but only while
 * the fragment check passes.
 */
class ProfileErrorListener5 implements M.s_2.a_2 {

	final ProfileFragment hostingFragment;

	ProfileErrorListener5(ProfileFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void a(M.x_2 error) {
		if (hostingFragment.E() && hostingFragment.d() != null) {
			hostingFragment.loading = false;
			hostingFragment.loadingComplete();
		} else {
			Log.e("ERROR", "ProfileFragment Not Added to Activity");
		}
	}
}
