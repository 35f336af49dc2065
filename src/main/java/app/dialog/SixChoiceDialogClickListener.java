/*
 * When OK is pressed, reads the row checked in the AlertDialog's list and passes that index to the
 * listener stored in SixChoiceDialog. It passes -1 if no row is checked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class SixChoiceDialogClickListener implements DialogInterface.OnClickListener {
    SixChoiceDialog owner;
    SixChoiceDialogClickListener(SixChoiceDialog dialog){
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog)dialog;
        ListView listView = alertDialog.getListView();
        int pos = listView.getCheckedItemPosition();
        owner.listener.onSixChoiceSelected(pos);
    }
}
