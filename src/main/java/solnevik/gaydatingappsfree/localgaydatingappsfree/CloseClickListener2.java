package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Closes the password screen.
 */
class CloseClickListener2 implements View.OnClickListener {

    final PasswordActivity activity;

    CloseClickListener2(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
