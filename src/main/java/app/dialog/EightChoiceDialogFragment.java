/*
 * Shows an eight-item single-choice dialog built from string resources, with the row from the
 * "position" argument checked. On confirm, the checked index goes to the host activity through
 * EightChoiceListener.onPoliticalViewsSelected. onAttach captures the host, and the negative
 * button dismisses without a callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.social.requests.ActionCallbacks;

public class EightChoiceDialogFragment extends DialogFragment implements ActionCallbacks {

	EightChoiceListener listener;
    private int selectedPosition=0;
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface EightChoiceListener {
		public void onPoliticalViewsSelected(int position);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// A host that does not implement the interface fails here, at attach time, rather than
			// later on a button press.
			listener = (EightChoiceListener)activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	//Listens to the click from positive button in single choice items
	DialogInterface.OnClickListener positiveListener = new EightChoiceClickListener(this);
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		final String[] items = new String[]{getText(2131689888).toString(), getText(2131689889).toString(), getText(2131689890).toString(), getText(2131689891).toString(),  getText(2131689892).toString(),  getText(2131689893).toString(),  getText(2131689894).toString() ,getText(2131689895).toString()};
		
		// Indexes into items, so 0..7 selects a row. A missing "position" key yields 0 and checks
		// the first row.
		selectedPosition = this.getArguments().getInt("position");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle(getText(2131689517));
		
		builder.setSingleChoiceItems(items, selectedPosition, null);
		
		builder.setPositiveButton(getText(2131689543), positiveListener);
		builder.setNegativeButton(getText(2131689528), null);
		
		return builder.create();
	}
}
