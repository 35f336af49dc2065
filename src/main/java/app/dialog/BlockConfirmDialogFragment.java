/*
 * Builds a two-button confirmation AlertDialog. onAttach stores the host activity as the listener.
 * The positive button goes through BlockConfirmClickListener to onBlockConfirmed, while the
 * negative button has no listener and only dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.social.requests.ActionCallbacks;

public class BlockConfirmDialogFragment extends DialogFragment implements ActionCallbacks {

    private String blockUsername;
	/**
	 * Set in onAttach and read by BlockConfirmClickListener at click time. The click listener is
	 * created before attach, so it must read this field lazily rather than capture it.
	 */
	BlockConfirmListener listener;
    
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface BlockConfirmListener {
		public void onBlockConfirmed();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			listener = (BlockConfirmListener) activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	//Listens to the click from positive button
	DialogInterface.OnClickListener confirmListener = new BlockConfirmClickListener(this);
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		// getArguments() is null when no arguments Bundle was set, which makes this line throw;
		// callers must supply one.
		blockUsername = this.getArguments().getString("blockUsername");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle("Want to block this User?");
		builder.setMessage("You want to block this profile. You will no longer be visible to each other");
		builder.setPositiveButton("Continue", confirmListener);
		builder.setNegativeButton(getText(2131689528), null);
		
		return builder.create();
	}
}
