package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

/**
 * On any request error, ends the GuestsFragment load, but only while E() passes and d() is
 * non-null.
 */
class GuestsErrorListener implements M.s_2.a_2 {

	final GuestsFragment hostingFragment;

	GuestsErrorListener(GuestsFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void a(M.x_2 error) {
		if (hostingFragment.E() && hostingFragment.d() != null) {
			hostingFragment.onLoadComplete();
		} else {
			Log.e("ERROR", "GuestsFragment Not Added to Activity");
		}
	}
}
