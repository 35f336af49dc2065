/*
 * On click, has the new-user activity show its gender picker and then call saveGender, in that
 * order, through the holder's activity reference.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class GenderClickListener
        implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder newUserHost;

    GenderClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.newUserHost = holder;
    }

    @Override
    public void onClick(View view) {
        this.newUserHost.activity.showGenderPicker();
        this.newUserHost.activity.saveGender();
    }
}
