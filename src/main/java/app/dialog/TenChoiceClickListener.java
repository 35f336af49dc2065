/*
 * When the positive button is pressed, reads the list's checked row and passes that zero-based
 * index to onWorldViewsSelected; the index is -1 if none is checked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class TenChoiceClickListener implements DialogInterface.OnClickListener {
	
	final TenChoiceDialogFragment dialog;
	
	TenChoiceClickListener(TenChoiceDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onWorldViewsSelected(position);
	}
}
