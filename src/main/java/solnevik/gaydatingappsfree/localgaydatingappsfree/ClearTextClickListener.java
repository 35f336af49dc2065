/*
 * On click, sets the new-user activity's gender to 0 and then calls refreshGender, so the refresh
 * sees the reset value; the activity is reached through the holder.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ClearTextClickListener
        implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder newUserHost;

    ClearTextClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.newUserHost = holder;
    }

    @Override
    public void onClick(View view) {
        this.newUserHost.activity.gender = 0;
        this.newUserHost.activity.refreshGender();
    }
}
