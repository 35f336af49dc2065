/*
 * Click handler that asks the given BaseAppActivity to show its dialog under the name Login.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final BaseAppActivity activity;

    LoginClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog("Login");
    }
}
