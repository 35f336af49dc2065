/*
 * Closes its dialog through cancel() rather than dismiss(), so any cancel listener set on that
 * dialog runs too.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

class ClearPhotoCancelListener implements DialogInterface.OnClickListener {
    final SavePhotoClickListener owner;

    ClearPhotoCancelListener(SavePhotoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels the dialog whichever button was pressed.
        dialog.cancel();
    }
}
