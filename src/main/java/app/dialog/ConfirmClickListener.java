/*
 * When the dialog's positive button is pressed, passes the position stored in ConfirmDialog to the
 * host's onConfirmed, ignoring the button index.
 */
package app.dialog;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    ConfirmDialog owner;
    ConfirmClickListener(ConfirmDialog conf){
        owner = conf;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.listener.onConfirmed(owner.position);
    }
}
