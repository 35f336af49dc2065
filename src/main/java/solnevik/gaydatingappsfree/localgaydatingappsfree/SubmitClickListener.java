/*
 * Forwards a click on its view to the new-user activity's submit, reached through the holder's
 * activity field.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final NewUserActivity.GenderPickerHolder holder;

    SubmitClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.submit();
    }
}
