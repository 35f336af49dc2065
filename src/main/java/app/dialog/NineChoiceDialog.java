/*
 * Shows a nine-item single-choice list with OK and Cancel, with the row given by the "position"
 * argument already selected. onAttach stores the host as NineChoiceListener. Tapping rows only
 * moves the check mark. On OK, NineChoiceClickListener reads the checked row from the dialog's
 * list and sends it to that listener. Cancel only closes the dialog.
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

public class NineChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface NineChoiceListener {
        public void onNineChoiceSelected(int position);
    }

    NineChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (NineChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is created with this fragment at construction. It reads listener only when OK is
     * pressed, after onAttach has set it.
     */
    DialogInterface.OnClickListener clickListener = new NineChoiceClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The array order fixes the indexes the host receives: 0 is video_sound_normal, 4 is
        // video_classic and 8 is video_no_sound.
        final CharSequence[] items = {getText(R.string.video_sound_normal).toString(),
                                        getText(R.string.video_rock).toString(),
                                        getText(R.string.video_pop).toString(),
                                        getText(R.string.video_rap).toString(),
                                        getText(R.string.video_classic).toString(),
                                        getText(R.string.video_light).toString(),
                                        getText(R.string.video_metal).toString(),
                                        getText(R.string.video_jazz).toString(),
                                        getText(R.string.video_no_sound).toString()};
        // Arguments must be set. A missing key gives 0, so video_sound_normal is preselected. For
        // example, 8 checks the last row.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.choice_upload_audio));
        // Passing null as the item listener keeps the dialog open on a row tap. The choice is read
        // from the list only when OK is pressed.
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
