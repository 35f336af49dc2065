/*
 * Finishes the PasswordActivity it is given when the close button is tapped; nothing from the form
 * is sent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Closes the password screen.
 */
class PasswordCloseClickListener implements View.OnClickListener {

    final PasswordActivity activity;

    PasswordCloseClickListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
