/*
 * Maps a tap on one of three adapter rows to a distinct callback: row 0 calls
 * onFirstOptionSelected, row 1 calls onSecondOptionSelected, and every other index calls
 * onThirdOptionSelected.
 */
package app.dialog;

import android.content.DialogInterface;

class ThreeOptionClickListener implements DialogInterface.OnClickListener {
	
	final ThreeOptionDialogFragment dialog;
	
	ThreeOptionClickListener(ThreeOptionDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		switch (which)
		{
		case 0:
			this.dialog.listener.onFirstOptionSelected();
			break;
			
		case 1:
			this.dialog.listener.onSecondOptionSelected();
			break;
			
		default:
			this.dialog.listener.onThirdOptionSelected();
		}
	}
}
