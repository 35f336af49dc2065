/*
 * The editor's emoji button: it toggles the EmojiconsPopup and keeps the button's selected state
 * in step.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The post editor's emoji button: opens the emoji popup over the keyboard, or closes it.
 */
class PostEmojiClickListener implements View.OnClickListener {
    final PhotoEditFragment fragment;

    PostEmojiClickListener(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A tap while the popup is showing closes it.
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
            return;
        }
        if (fragment.popupWindow.isKeyBoardOpen()) {
            // With the keyboard already up, the popup can be shown at once at its height.
            fragment.popupWindow.showAtBottom();
        } else {
            fragment.textInput.setFocusableInTouchMode(true);
            fragment.textInput.requestFocus();
            // Otherwise the text box takes focus, the popup waits for the keyboard, and the
            // keyboard is asked to open.
            fragment.popupWindow.showAtBottomPending();
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(fragment.textInput, InputMethodManager.SHOW_IMPLICIT);
        }
        // Set in both opening branches; closePopup clears it on dismissal.
        fragment.emojiButton.setSelected(true);
    }
}
