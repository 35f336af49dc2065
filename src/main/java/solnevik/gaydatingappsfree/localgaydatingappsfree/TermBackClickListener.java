package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * The back button of the web page screen: acts like a system back press.
 */
class TermBackClickListener implements View.OnClickListener {

	final TermCondActivity activity;

	TermBackClickListener(TermCondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
