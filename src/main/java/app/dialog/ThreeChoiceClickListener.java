/*
 * Passes the positive-button click on as onSexSelected with the list's checked row, a zero-based
 * index that is -1 if no row is checked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ThreeChoiceClickListener implements DialogInterface.OnClickListener {
	
	final ThreeChoiceDialogFragment dialog;
	
	ThreeChoiceClickListener(ThreeChoiceDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onSexSelected(position);
	}
}
