/*
 * When the positive button is pressed, reads the checked row of the single-choice list and passes
 * that zero-based index to the fragment's listener; the index is -1 when no row is checked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class EightChoiceClickListener implements DialogInterface.OnClickListener {
	
	final EightChoiceDialogFragment dialog;
	
	EightChoiceClickListener(EightChoiceDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onPoliticalViewsSelected(position);
	}
}
