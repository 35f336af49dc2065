/*
 * Click listener that forwards a click to the hosting fragment's activity onBackPressed, acting
 * like the system back key.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final SignInFragment hostingFragment;

	BackClickListener(SignInFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onClick(View viewID) {
		hostingFragment.getActivity().onBackPressed();
	}
}
