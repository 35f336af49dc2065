/*
 * Sends a tap on a row of ActionItemDialog's list to the host callback that dialog stored in
 * onAttach. Row 0 calls onActionFirst and any other row calls onActionSecond.
 */
package app.dialog;

import android.content.DialogInterface;

class ActionItemClickListener implements DialogInterface.OnClickListener {
    ActionItemDialog owner;

    ActionItemClickListener(ActionItemDialog actionItemDialog){
        this.owner = actionItemDialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which!=0){
            owner.listener.onActionSecond();
        }else{
            owner.listener.onActionFirst();
        }
    }
}
