/*
 * Converts the checked zero-based row back to the one-based stored value before reporting it. For
 * example, row 2 becomes 3, and with no row checked, -1 becomes 0.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class OffsetFourChoiceClickListener implements DialogInterface.OnClickListener {
	
	final OffsetFourChoiceDialogFragment dialog;
	
	OffsetFourChoiceClickListener(OffsetFourChoiceDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onAlcoholViewsSelected(position + 1);
	}
}
