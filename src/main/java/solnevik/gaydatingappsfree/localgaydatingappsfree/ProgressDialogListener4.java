package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class ProgressDialogListener4
        implements EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
    final ChatFragment owner;

    ProgressDialogListener4(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onKeyboardClose() {
        // The check skips dismissing a popup that is already hidden. Progress updates are ignored.
        if (this.owner.emojiPopup.isShowing()) {
            this.owner.emojiPopup.dismiss();
        }
    }

    @Override
    public void onKeyboardOpen(int progress) {
    }
}
