/*
 * When the report button is pressed, reads the checked reason row from the dialog's list and sends
 * it to the host's onReportSelected, together with the position stored in ReportDialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class ReportClickListener implements DialogInterface.OnClickListener {
    ReportDialog owner;
    ReportClickListener(ReportDialog dialog){
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog)dialog;
        ListView listView = alertDialog.getListView();
        int pos = listView.getCheckedItemPosition();
        // owner.position is the caller's position from the arguments. pos is the reason index in
        // display order, or -1 if no row is checked.
        owner.listener.onReportSelected(owner.position, pos);
    }
}
