/*
 * Click handler that closes the credits screen by finishing its activity, returning to the screen
 * that started it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CreditsCloseListener implements View.OnClickListener {
    final CreditsActivity activity;

    CreditsCloseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
