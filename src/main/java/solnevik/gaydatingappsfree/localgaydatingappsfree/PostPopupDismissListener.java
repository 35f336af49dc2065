/*
 * Dismiss callback for a PopupWindow that forwards to PhotoEditFragment.closePopup each time the
 * popup closes, however it was dismissed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.PopupWindow;

class PostPopupDismissListener implements PopupWindow.OnDismissListener {
    final PhotoEditFragment host;

    PostPopupDismissListener(PhotoEditFragment host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        host.closePopup();
    }
}
