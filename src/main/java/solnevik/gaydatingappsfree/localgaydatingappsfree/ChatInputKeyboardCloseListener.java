/*
 * Dismisses the chat input fragment's popup window once the soft keyboard closes; opening the
 * keyboard needs no action here.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ChatInputKeyboardCloseListener
        implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
    final ChatInputFragment owner;

    ChatInputKeyboardCloseListener(ChatInputFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onKeyboardClose() {
        // The isShowing check keeps dismiss from running on a popup that is already hidden.
        if (this.owner.popupWindow.isShowing()) {
            this.owner.popupWindow.dismiss();
        }
    }

    @Override
    public void onKeyboardOpen(int height) {
    }
}
