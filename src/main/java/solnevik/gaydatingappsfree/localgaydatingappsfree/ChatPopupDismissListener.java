/*
 * Dismiss callback for a PopupWindow that forwards to ChatFragment.closePopup, so the fragment
 * runs its own cleanup each time the popup closes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.PopupWindow;

class ChatPopupDismissListener implements PopupWindow.OnDismissListener {
    final ChatFragment chatFragment;

    ChatPopupDismissListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onDismiss() {
        chatFragment.closePopup();
    }
}
