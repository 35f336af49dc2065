/*
 * Shows a three-item single-choice list with OK and Cancel, with the row from the "position"
 * argument already selected. onAttach stores the host as ThreeChoiceListener. Row taps only move
 * the check mark. On OK, ThreeChoiceDialogClickListener reads the checked row and sends its index
 * to that listener. Cancel only closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.social.requests.ActionCallbacks;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

public class ThreeChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface ThreeChoiceListener{
        public void onThreeChoiceSelected(int position);
    }

    ThreeChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (ThreeChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is built with this fragment during construction. It reads listener only when OK is
     * pressed, after onAttach has run.
     */
    DialogInterface.OnClickListener clickListener = new ThreeChoiceDialogClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The indexes sent to the host are 0 for choice_rotate_ccw, 1 for choice_rotate_cw and 2
        // for choice_rotate_flip.
        final CharSequence[] items = {getText(R.string.choice_rotate_ccw).toString(),
                                        getText(R.string.choice_rotate_cw).toString(),
                                        getText(R.string.choice_rotate_flip).toString()};
        // Arguments must be set. A missing key gives 0, which preselects choice_rotate_ccw.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.rotate));
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
