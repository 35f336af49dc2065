package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CommentEmojiClickListener implements View.OnClickListener {
    final ViewImageFragment fragment;

    CommentEmojiClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When the popup is already showing, a click only dismisses it. Otherwise the emoji popup
        // opens and the comments are scrolled to the end.
        if (!this.fragment.popup.isShowing()) {
            if (this.fragment.popup.isKeyBoardOpen()) {
                this.fragment.popup.showAtBottom();
            } else {
                // Focusable-in-touch-mode must be set before requestFocus. Without it the request
                // is ignored in touch mode and the keyboard has no focused target.
                this.fragment.commentText.setFocusableInTouchMode(true);
                this.fragment.commentText.requestFocus();
                this.fragment.popup.showAtBottomPending();
                ((InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.fragment.commentText, InputMethodManager.SHOW_IMPLICIT);
            }
            this.fragment.scrollToBottom();
            return;
        }
        this.fragment.popup.dismiss();
    }
}
