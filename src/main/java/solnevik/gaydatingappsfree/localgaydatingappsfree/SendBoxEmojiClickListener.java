package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The emoji button of the send box: opens the emoji popup over the keyboard, or closes it.
 */
class SendBoxEmojiClickListener implements View.OnClickListener {

    final ChatInputFragment fragment;

    SendBoxEmojiClickListener(ChatInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        } else if (fragment.popupWindow.isKeyBoardOpen()) {
            fragment.popupWindow.showAtBottom();
        } else {
            // The popup opens with the keyboard, which needs a focused field.
            fragment.messageInput.setFocusableInTouchMode(true);
            fragment.messageInput.requestFocus();
            fragment.popupWindow.showAtBottomPending();
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(fragment.messageInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
