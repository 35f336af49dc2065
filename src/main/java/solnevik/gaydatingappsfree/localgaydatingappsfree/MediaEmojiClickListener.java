package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Toggles the search popup: it opens or adjusts it when hidden and dismisses it when shown.
 */
class MediaEmojiClickListener implements View.OnClickListener {
	final MediaEditFragment fragment;

	MediaEmojiClickListener(MediaEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!fragment.searchPopup.isShowing()) {
			// When searchPopup.isKeyBoardOpen() is false, the input gets focus and the keyboard; otherwise only
			// searchPopup.showAtBottom() runs.
			if (!fragment.searchPopup.isKeyBoardOpen()) {
				// In touch mode, requestFocus fails unless the view is focusable in touch mode.
				fragment.searchInput.setFocusableInTouchMode(true);
				fragment.searchInput.requestFocus();

				fragment.searchPopup.showAtBottomPending();
				// Show keyboard
				InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(fragment.searchInput, InputMethodManager.SHOW_IMPLICIT);
			} else {
				fragment.searchPopup.showAtBottom();
			}
			// Runs only when the popup was not showing.
			fragment.updateSearchState();
		} else {
			//Close the search popup window
			fragment.searchPopup.dismiss();
		}
	}
}
