/*
 * Handles the block dialog's positive button by calling the fragment's listener's
 * onBlockConfirmed, ignoring which button fired and the DialogInterface passed in.
 */
package app.dialog;

import android.content.DialogInterface;

class BlockConfirmClickListener implements DialogInterface.OnClickListener {
	
	final BlockConfirmDialogFragment dialog;
	
	BlockConfirmClickListener(BlockConfirmDialogFragment dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
			this.dialog.listener.onBlockConfirmed();
	}
}
