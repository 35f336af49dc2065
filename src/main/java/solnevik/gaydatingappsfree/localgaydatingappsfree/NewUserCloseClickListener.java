/*
 * Close button for NewUserActivity. Each click goes to onBackPressed, so it behaves like the back
 * key.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class NewUserCloseClickListener implements View.OnClickListener {
    final NewUserActivity activity;

    NewUserCloseClickListener(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
