/*
 * When the positive button is pressed, passes the position stored in MessageDialog to the host's
 * onMessageConfirmed, ignoring which button index arrived.
 */
package app.dialog;

import android.content.DialogInterface;

class MessageClickListener implements DialogInterface.OnClickListener {
    MessageDialog owner;
    MessageClickListener(MessageDialog dialog){
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.listener.onMessageConfirmed(owner.position);
    }
}
