/*
 * Handles a click by writing a fixed choice into the NewUserActivity that the picker holder points
 * to, then refreshing that activity's items.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder holder;

    AgreeClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Selecting item 4 also restyles the next button with the submit drawable.
        holder.activity.selectedItem = 4;
        holder.activity.updateItems();
        holder.activity.nextButton.setBackground(holder.activity.getResources().getDrawable(R.drawable.btn_submit));
    }
}
