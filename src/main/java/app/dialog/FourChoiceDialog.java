/*
 * Shows a four-item single-choice list with OK and Cancel, with the row given by the "position"
 * argument already selected. onAttach stores the host as FourChoiceListener. OK is wired to a
 * ListChoiceClickListener built with this fragment. Cancel has no listener and only closes the
 * dialog.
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

public class FourChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface FourChoiceListener{
        public void onFourChoiceSelected(int position);
    }

    FourChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (FourChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is made with this fragment at construction time, before onAttach has set listener, so
     * it must not run before attach.
     */
    DialogInterface.OnClickListener clickListener = new ListChoiceClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CharSequence[] items = {getText(R.string.choice_title_four_selected).toString(),
                                        getText(R.string.choice_upload_saved).toString(),
                                        getText(R.string.choice_write).toString(),
                                        getText(R.string.choice_camera).toString()};
        // Arguments must be set. A missing key gives 0, which selects the first row. Values 0 to 3
        // index items, so 3 preselects choice_camera.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.send));
        // With a null item listener, a tap only moves the check mark. The dialog stays open and
        // the host is told nothing until OK is pressed.
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
