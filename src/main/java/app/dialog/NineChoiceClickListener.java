/*
 * When OK is pressed, reads the row currently checked in the AlertDialog's list and passes that
 * index to the listener stored in NineChoiceDialog. The button index is not used.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class NineChoiceClickListener implements DialogInterface.OnClickListener {
    NineChoiceDialog owner;
    NineChoiceClickListener(NineChoiceDialog dialog){
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog)dialog;
        ListView listView = alertDialog.getListView();
        // If no row is checked, ListView returns INVALID_POSITION (-1), and that value is passed
        // on unchanged.
        int pos = listView.getCheckedItemPosition();
        owner.listener.onNineChoiceSelected(pos);
    }
}
