/*
 * Single-choice dialog of six resource-labelled rows. The "position" argument picks the row
 * checked at first, and onAttach stores the host activity as SixChoiceListener.
 * SixChoiceClickListener forwards the confirmed row index when the positive button is clicked. The
 * negative button carries no listener, so cancelling sends nothing back.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.social.requests.ActionCallbacks;

public class SixChoiceDialogFragment extends DialogFragment implements ActionCallbacks {

	SixChoiceListener listener;
    /**
     * Used only within onCreateDialog; it stays 0 until the argument is read.
     */
    private int selectedPosition=0;
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface SixChoiceListener {
		public void onRelationshipStatusSelected(int position);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			listener = (SixChoiceListener)activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	//Listens to the click from positive button in single choice items
	DialogInterface.OnClickListener positiveListener = new SixChoiceClickListener(this);
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		final String[] items = new String[]{getText(2131689953).toString(), getText(2131689954).toString(), getText(2131689955).toString(),getText(2131689956).toString(), getText(2131689957).toString(), getText(2131689958).toString()};
		
		// Must be 0..5 to match a row. A missing key yields 0, the first row, and a missing Bundle
		// throws.
		selectedPosition = this.getArguments().getInt("position");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle(getText(2131689519));
		
		builder.setSingleChoiceItems(items, selectedPosition, null);
		
		builder.setPositiveButton(getText(2131689543), positiveListener);
		builder.setNegativeButton(getText(2131689528), null);
		
		return builder.create();
	}
}
