/*
 * Shows a six-item single-choice list with OK and Cancel, with the row from the "position"
 * argument already selected. onAttach stores the host as SixChoiceListener. Row taps only move the
 * check mark. On OK, SixChoiceDialogClickListener reads the checked row and sends its index to
 * that listener. Cancel only closes the dialog.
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

public class SixChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface SixChoiceListener{
        public void onSixChoiceSelected(int position);
    }

    SixChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (SixChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is created with this fragment at construction. It uses listener only when OK is
     * pressed, after onAttach has set it.
     */
    DialogInterface.OnClickListener clickListener = new SixChoiceDialogClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order sets the reported indexes: 0 is choice_upload_code_default, 3 is
        // choice_upload_code_wrestling and 5 is choice_upload_code_youtube.
        final CharSequence[] items = {getText(R.string.choice_upload_code_default).toString(),
                                        getText(R.string.choice_upload_code_boxing).toString(),
                                        getText(R.string.choice_upload_code_karate).toString(),
                                        getText(R.string.choice_upload_code_wrestling).toString(),
                                        getText(R.string.choice_upload_code_taekwondo).toString(),
                                        getText(R.string.choice_upload_code_youtube).toString()};
        // Arguments must be set. A missing key gives 0, selecting the default entry. For example,
        // 5 preselects the last row.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.set_upload_code));
        // A null item listener means tapping a row does not close the dialog or notify the host;
        // only OK does.
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
