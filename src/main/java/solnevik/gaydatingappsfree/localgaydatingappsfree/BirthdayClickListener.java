/*
 * Opens a date picker that starts at the profile fragment's stored year, month and day, and hands
 * the chosen date to the fragment's own dateSetListener.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Date;

class BirthdayClickListener implements View.OnClickListener {

    final ProfileListFragment fragment;

    BirthdayClickListener(ProfileListFragment fragmentParam){

        fragment = fragmentParam;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dpd = new DatePickerDialog(fragment.getActivity(),fragment.dateSetListener, fragment.year, fragment.month, fragment.day);

        // The latest allowed date is the current moment, so a future birthday cannot be picked.
        dpd.getDatePicker().setMaxDate(new Date().getTime());

        dpd.show();
    }
}
