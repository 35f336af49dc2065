/*
 * Handles the positive button the same way as the other choice listeners, but is bound to
 * FourChoiceDialog. The checked row index, or -1 if none, goes to its listener's
 * onFourChoiceSelected.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ListChoiceClickListener implements DialogInterface.OnClickListener {
	
	final FourChoiceDialog dialog;
	
	ListChoiceClickListener(FourChoiceDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		int position = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
			this.dialog.listener.onFourChoiceSelected(position);
	}
}
