/*
 * Tells the chat input fragment that its popup window was dismissed, whatever closed it, by
 * calling onPopupDismissed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.PopupWindow;

class PopupDismissListener
        implements PopupWindow.OnDismissListener {
    final ChatInputFragment owner;

    PopupDismissListener(ChatInputFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDismiss() {
        this.owner.onPopupDismissed();
    }
}
