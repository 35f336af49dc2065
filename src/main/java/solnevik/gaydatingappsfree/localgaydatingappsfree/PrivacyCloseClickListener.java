/*
 * Keeps the PrivacyChangeActivity passed in and finishes it on a click, whichever view was
 * clicked.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Closes the privacy screen.
 */
class PrivacyCloseClickListener implements View.OnClickListener {

    final PrivacyChangeActivity activity;

    PrivacyCloseClickListener(PrivacyChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
