/*
 * Click handler on the gender picker that moves the new-user activity back one step by calling
 * goBack through the holder.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class NewUserBackListener implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder holder;

    NewUserBackListener(NewUserActivity.GenderPickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.goBack();
    }
}
