/*
 * Once the positive button is pressed, reports the zero-based checked row of the six-item list to
 * onRelationshipStatusSelected, or -1 when nothing is checked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class SixChoiceClickListener implements DialogInterface.OnClickListener {
	
	final SixChoiceDialogFragment dialog;
	
	SixChoiceClickListener(SixChoiceDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onRelationshipStatusSelected(position);
	}
}
