package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class ChatKeyboardCloseListener
        implements EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
    final ChatFragment owner;

    ChatKeyboardCloseListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onKeyboardClose() {
        // The check skips dismissing a popup that is already hidden. Height changes are ignored.
        if (this.owner.emojiPopup.isShowing()) {
            this.owner.emojiPopup.dismiss();
        }
    }

    @Override
    public void onKeyboardOpen(int height) {
    }
}
