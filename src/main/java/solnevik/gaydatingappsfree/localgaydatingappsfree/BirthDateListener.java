/*
 * Copies the date picked in the dialog into the profile fragment's year, month and day fields, and
 * shows the date in the birth date label.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthDateListener implements DatePickerDialog.OnDateSetListener {

    final ProfileListFragment fragment;

    BirthDateListener(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        // The picker's month is zero-based, so 1 is added only for display. Picking 5 March 2000
        // stores month 2 and shows "5/3/2000".
        fragment.birthDateText.setText(fragment.getString(R.string.birth_date)+ ": " + fragment.day + "/" + (fragment.month + 1) + "/" + fragment.year);
    }
}
