package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * "No" in the start screen's dialog: the user does not go on, so the start screen closes.
 */
class DialogDeclineListener implements View.OnClickListener {
    final BaseAppActivity activity;

    DialogDeclineListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
