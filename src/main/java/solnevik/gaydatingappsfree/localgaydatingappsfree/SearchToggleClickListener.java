package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Toggles the search popup: it opens or adjusts it when hidden and dismisses it when shown.
 */
class SearchToggleClickListener implements View.OnClickListener {
	final MediaEditFragment fragment;

	SearchToggleClickListener(MediaEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!fragment.searchPopup.isShowing()) {
			// When searchPopup.a() is false, the input gets focus and the keyboard; otherwise only
			// searchPopup.c() runs.
			if (!fragment.searchPopup.a()) {
				// In touch mode, requestFocus fails unless the view is focusable in touch mode.
				fragment.searchInput.setFocusableInTouchMode(true);
				fragment.searchInput.requestFocus();

				fragment.searchPopup.d();
				// Show keyboard
				InputMethodManager imm = (InputMethodManager) fragment.d().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(fragment.searchInput, InputMethodManager.SHOW_IMPLICIT);
			} else {
				fragment.searchPopup.c();
			}
			// Runs only when the popup was not showing.
			fragment.updateSearchState();
		} else {
			//Close the search popup window
			fragment.searchPopup.dismiss();
		}
	}
}
