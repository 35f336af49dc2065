/*
 * Click handler that asks the given BaseAppActivity to show its dialog under the name Signup.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SignupClickListener implements View.OnClickListener {
    final BaseAppActivity activity;

    SignupClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog("Signup");
    }
}
