package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Toggles the emoji popup: it opens or adjusts it when hidden and dismisses it when shown.
 */
class MediaEmojiClickListener implements View.OnClickListener {
	final MediaEditFragment fragment;

	MediaEmojiClickListener(MediaEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!fragment.popupWindow.isShowing()) {
			// When popupWindow.isKeyBoardOpen() is false, the input gets focus and the keyboard; otherwise only
			// popupWindow.showAtBottom() runs.
			if (!fragment.popupWindow.isKeyBoardOpen()) {
				// In touch mode, requestFocus fails unless the view is focusable in touch mode.
				fragment.textInput.setFocusableInTouchMode(true);
				fragment.textInput.requestFocus();

				fragment.popupWindow.showAtBottomPending();
				// Show keyboard
				InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(fragment.textInput, InputMethodManager.SHOW_IMPLICIT);
			} else {
				fragment.popupWindow.showAtBottom();
			}
			// Runs only when the popup was not showing.
			fragment.onPopupOpened();
		} else {
			//Close the emoji popup window
			fragment.popupWindow.dismiss();
		}
	}
}
