/*
 * Handles a click on a dialog button by reading which row of the AlertDialog's list is checked and
 * passing that index to the owning TenChoiceDialog's listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class TenChoiceDialogClickListener implements DialogInterface.OnClickListener {
    TenChoiceDialog owner;
    TenChoiceDialogClickListener(TenChoiceDialog dialog){
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the dialog to be an AlertDialog; any other DialogInterface throws
        // ClassCastException here.
        AlertDialog alertDialog = (AlertDialog)dialog;
        ListView listView = alertDialog.getListView();
        int pos = listView.getCheckedItemPosition();
        // This is the checked row, or -1 if none, in TenChoiceDialog's item order.
        owner.listener.onTenChoiceSelected(pos);
    }
}
