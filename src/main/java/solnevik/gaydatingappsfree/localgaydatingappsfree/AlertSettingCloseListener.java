/*
 * Click handler that closes the given AlertSettingActivity by calling finish on it whenever the
 * attached view is tapped.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class AlertSettingCloseListener implements View.OnClickListener {
    final AlertSettingActivity activity;

    AlertSettingCloseListener(AlertSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
