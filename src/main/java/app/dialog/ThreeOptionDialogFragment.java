/*
 * Shows a plain three-item menu dialog without buttons. onAttach stores the host activity as
 * ThreeOptionListener. Tapping a row calls one of its three methods through
 * ThreeOptionClickListener, and the dialog closes after the tap, as AlertDialog does for adapter
 * items.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.social.requests.ActionCallbacks;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

public class ThreeOptionDialogFragment extends DialogFragment implements ActionCallbacks {

	ThreeOptionListener listener;
			
	//Implementation of the interface to allow communication among the 
	//Parent activity and the fragment.
	public interface ThreeOptionListener {
		public void onFirstOptionSelected();
		public void onSecondOptionSelected();
		public void onThirdOptionSelected();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			listener = (ThreeOptionListener)activity;
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayAdapter ad;
        // simple_list_item_1 shows each string as a single text row.
        ad = new ArrayAdapter(getActivity(),android.R.layout.simple_list_item_1);
         
        // The add order fixes the index: the first string is row 0 and the third is row 2,
        // matching the switch in ThreeOptionClickListener.
        ad.add(getString(2131689535));
        ad.add(getString(2131689527));
        ad.add(getString(2131689562));
        
		   builder.setAdapter(ad, new ThreeOptionClickListener(this));
		   
		    return builder.create();
	}
}
