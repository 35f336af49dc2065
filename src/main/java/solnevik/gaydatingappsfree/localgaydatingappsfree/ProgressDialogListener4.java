package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.ProgressDialogs;

class ProgressDialogListener4
        implements ProgressDialogs.Listener {
    final ChatFragment owner;

    ProgressDialogListener4(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onDismiss() {
        // The check skips dismissing a popup that is already hidden. Progress updates are ignored.
        if (this.owner.popup.isShowing()) {
            this.owner.popup.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
