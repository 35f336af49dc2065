/*
 * Presents four resource-labelled options as a single-choice dialog, with the row from the
 * "position" argument checked. The positive button routes the checked row through
 * FourChoiceClickListener to the host activity, which onAttach stores as FourChoiceListener. The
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

public class FourChoiceDialogFragment extends DialogFragment implements ActionCallbacks {

	/**
	 * Package-private so FourChoiceClickListener can read it when the positive button is clicked.
	 */
	FourChoiceListener listener;
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface FourChoiceListener {
		public void onFourChoiceSelected(int position);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			listener = (FourChoiceListener)activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	//Listens to the click from positive button in single choice items
	DialogInterface.OnClickListener positiveListener = new FourChoiceClickListener(this);
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		final String[] items = new String[]{getText(2131689734).toString(), getText(2131689735).toString(), getText(2131689736).toString(),getText(2131689737).toString()};
		
		// Index into items, 0..3; an absent key defaults to 0, checking the first row.
		int position = this.getArguments().getInt("position");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle(getText(2131689748));
		
		builder.setSingleChoiceItems(items, position, null);
		
		builder.setPositiveButton(getText(2131689543), positiveListener);
		builder.setNegativeButton(getText(2131689528), null);
		
		return builder.create();
	}
}
