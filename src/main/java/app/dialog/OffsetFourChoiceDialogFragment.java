/*
 * Four-option single-choice dialog whose values are stored starting at 1. onCreateDialog shifts
 * the "position" argument down by one to pick the list row. OffsetFourChoiceClickListener shifts
 * the confirmed row back up before calling onAlcoholViewsSelected on the host activity captured in
 * onAttach.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.social.requests.ActionCallbacks;

public class OffsetFourChoiceDialogFragment extends DialogFragment implements ActionCallbacks {

	OffsetFourChoiceListener listener;
    private int selectedPosition=0;
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface OffsetFourChoiceListener {
		public void onAlcoholViewsSelected(int position);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// Casting the host here makes a host without the interface fail as soon as the
			// fragment attaches.
			listener = (OffsetFourChoiceListener)activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	//Listens to the click from positive button in single choice items
	DialogInterface.OnClickListener positiveListener = new OffsetFourChoiceClickListener(this);
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		final String[] items = new String[]{getText(2131689947).toString(), getText(2131689948).toString(), getText(2131689949).toString(),getText(2131689950).toString()};
		
		// Expected range is 1..4; for example, 3 checks row 2 after the shift below. An absent key
		// gives 0, which becomes -1 and leaves no row checked.
		selectedPosition = this.getArguments().getInt("position");
		
		// stored values start at 1, list positions at 0
		selectedPosition-=1;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle(getText(2131689518));
		
		builder.setSingleChoiceItems(items, selectedPosition, null);
		
		builder.setPositiveButton(getText(2131689543), positiveListener);
		builder.setNegativeButton(getText(2131689528), null);
		
		return builder.create();
	}
}
