/*
 * Applies the search filter dialog to SearchResultsFragment. On click it copies the age range,
 * distance option, sort type and four on/off filters into the fragment, calls updateFilters and
 * builds the query. It then either restarts the search from page 0 or applies the query, and
 * finally closes the dialog. The widgets are passed in at construction and read only when the
 * click happens.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1.CouSeekBar;

class SearchFilterClickListener implements View.OnClickListener {
	final SearchResultsFragment owner;
	final CouSeekBar rangeBar;
	final RadioButton radioOption3;
	final RadioButton radioOption0;
	final RadioButton radioOption1;
	final RadioButton radioOption2;
	final RadioButton radioSort0;
	final RadioButton radioSort1;
	final RadioButton radioSort2;
	final RadioButton radioSort3;
	final RadioButton radioSort4;
	final CheckBox checkOnline;
	final CheckBox checkPhoto;
	final CheckBox checkVerified;
	final CheckBox checkNearby;
	final Dialog dialog;

	SearchFilterClickListener(SearchResultsFragment owner, CouSeekBar rangeBar, RadioButton radioOption3, RadioButton radioOption0, RadioButton radioOption1, RadioButton radioOption2, RadioButton radioSort0, RadioButton radioSort1, RadioButton radioSort2, RadioButton radioSort3, RadioButton radioSort4, CheckBox checkOnline, CheckBox checkPhoto, CheckBox checkVerified, CheckBox checkNearby, Dialog dialog) {
		this.owner = owner;
		this.rangeBar = rangeBar;
		this.radioOption3 = radioOption3;
		this.radioOption0 = radioOption0;
		this.radioOption1 = radioOption1;
		this.radioOption2 = radioOption2;
		this.radioSort0 = radioSort0;
		this.radioSort1 = radioSort1;
		this.radioSort2 = radioSort2;
		this.radioSort3 = radioSort3;
		this.radioSort4 = radioSort4;
		this.checkOnline = checkOnline;
		this.checkPhoto = checkPhoto;
		this.checkVerified = checkVerified;
		this.checkNearby = checkNearby;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The range values are cast to Integer, so the bar must carry Integer values; any other
		// number type would throw ClassCastException here.
		owner.minAge = (Integer) rangeBar.getSelectedMinValue();
		owner.maxAge = (Integer) rangeBar.getSelectedMaxValue();
		// The checks run in order and a later match overwrites an earlier one. For example, if
		// option 3 and option 2 were both checked, distance would end up as 2. If none is checked,
		// distance keeps its previous value.
		if (radioOption3.isChecked()) {
			owner.distance = 3;
		}
		if (radioOption0.isChecked()) {
			owner.distance = 0;
		}
		if (radioOption1.isChecked()) {
			owner.distance = 1;
		}
		if (radioOption2.isChecked()) {
			owner.distance = 2;
		}
		// The sort type follows the same rule: the last checked button wins, and sortType stays
		// unchanged when none is checked.
		if (radioSort0.isChecked()) {
			owner.sortType = 0;
		}
		if (radioSort1.isChecked()) {
			owner.sortType = 1;
		}
		if (radioSort2.isChecked()) {
			owner.sortType = 2;
		}
		if (radioSort3.isChecked()) {
			owner.sortType = 3;
		}
		if (radioSort4.isChecked()) {
			owner.sortType = 4;
		}
		// Unlike distance and sort, each checkbox always writes either 1 or 0.
		if (checkOnline.isChecked()) {
			owner.onlineOnly = 1;
		} else {
			owner.onlineOnly = 0;
		}
		if (checkPhoto.isChecked()) {
			owner.withPhoto = 1;
		} else {
			owner.withPhoto = 0;
		}
		if (checkVerified.isChecked()) {
			owner.verifiedOnly = 1;
		} else {
			owner.verifiedOnly = 0;
		}
		if (checkNearby.isChecked()) {
			owner.nearbyOnly = 1;
		} else {
			owner.nearbyOnly = 0;
		}

		owner.updateFilters();
		String q = owner.buildQuery();
		// A new search resets paging to page 0 and reloads. Otherwise applySearch runs only when
		// buildQuery returned a non-empty string, so an empty query leaves the results as they
		// are.
		if (owner.newSearch) {
			owner.page = 0;
			owner.reloadResults();
		} else {
			if (q.length() > 0) {
				owner.applySearch();
			}
		}

		// Runs on both branches, after the fragment has been updated.
		dialog.dismiss();
	}
}
