/*
 * Click listener that closes the recovery screen by calling finish on the hosting
 * RecoveryActivity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class RecoveryCloseListener implements View.OnClickListener {

	final RecoveryActivity hostingActivity;

	RecoveryCloseListener(RecoveryActivity activity) {
		hostingActivity = activity;
	}

	@Override
	public void onClick(View v) {
		hostingActivity.finish();
	}
}
