package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ProgressDialogListener3 implements ui.emoji.keyboard.EmojiPopup.OnSoftKeyboardOpenCloseListener {
    final PhotoEditFragment host;

    ProgressDialogListener3(PhotoEditFragment host) {
        this.host = host;
    }

    @Override
    public void onKeyboardClose() {
        // Closing the keyboard also closes the emoji popup. Opening it leaves the popup untouched.
        if (host.popupWindow.isShowing()) {
            host.popupWindow.dismiss();
        }
    }

    @Override
    public void onKeyboardOpen(int toProcess) {

    }

}
