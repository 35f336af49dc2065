/*
 * Stores the picked gender on NewUserActivity and then refreshes how it is shown.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

/**
 * The gender picker's rows: 0 male, 1 female.
 */
class GenderChoiceListener implements DialogInterface.OnClickListener {
    final NewUserActivity activity;

    GenderChoiceListener(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row index is shifted by one, so row 0 stores 1 and row 1 stores 2.
        activity.gender = which + 1;
        activity.refreshGender();
    }
}
