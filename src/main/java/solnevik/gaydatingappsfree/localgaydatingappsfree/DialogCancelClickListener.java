package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

/**
 * Cancel button of the sign-in dialog of StartChatClickListener: closes the dialog.
 */
class DialogCancelClickListener implements DialogInterface.OnClickListener {

    final StartChatClickListener listener;

    DialogCancelClickListener(StartChatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
