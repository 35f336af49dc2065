/*
 * Toggles the chat screen's emoji popup: other input panels are closed and the popup is prepared
 * first, and panelLayout is hidden if panelShown is set. Then the popup is either shown or
 * dismissed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EmojiToggleClickListener implements View.OnClickListener {
    final ChatFragment owner;

    EmojiToggleClickListener(ChatFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.closeInputPanels();
        owner.prepareEmojiPopup();
        if (owner.panelShown) owner.panelLayout.setVisibility(View.GONE);
        if (!owner.emojiPopup.isShowing()) {
            if (owner.emojiPopup.isKeyBoardOpen()) {
                owner.emojiPopup.showAtBottom();
            } else {
                owner.messageText.setFocusableInTouchMode(true);
                owner.messageText.requestFocus();
                owner.emojiPopup.showAtBottomPending();
                InputMethodManager imm = (InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(owner.messageText, InputMethodManager.SHOW_IMPLICIT);
            }
            // The toggle icon is refreshed only on the paths that show the popup.
            owner.refreshEmojiIcon();
        } else {
            owner.emojiPopup.dismiss();
        }
    }
}
