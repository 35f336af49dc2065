/*
 * Sends a tap on a row of ActionMenuDialog's list to the host callback that dialog stored. Row 0
 * calls onMenuFirst and any other row calls onMenuSecond.
 */
package app.dialog;

import android.content.DialogInterface;

class ActionMenuClickListener implements DialogInterface.OnClickListener {
    ActionMenuDialog owner;

    ActionMenuClickListener(ActionMenuDialog actionItemDialog){
        this.owner = actionItemDialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which!=0){
            owner.listener.onMenuSecond();
        }else{
            owner.listener.onMenuFirst();
        }
    }
}
