package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Closes the privacy screen.
 */
class CloseClickListener implements View.OnClickListener {

    final PrivacyChangeActivity activity;

    CloseClickListener(PrivacyChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
