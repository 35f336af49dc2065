/*
 * Shows a seven-item single-choice list with OK and Cancel, with the row from the "position"
 * argument already selected. onAttach stores the host as SevenChoiceListener. Row taps only move
 * the check mark. On OK, SevenChoiceClickListener reads the checked row and sends its index to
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

public class SevenChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface SevenChoiceListener{
        public void onSevenChoiceSelected(int position);
    }

    SevenChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (SevenChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is built with this fragment during construction. It reads listener only when OK is
     * pressed, after onAttach has run.
     */
    DialogInterface.OnClickListener clickListener = new SevenChoiceClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The indexes the host receives follow this order: 0 is choice_upload_youtube_no, 2 is
        // choice_upload_youtube_high and 6 is choice_upload_youtube_fps_30.
        final CharSequence[] items = {getText(R.string.choice_upload_youtube_no).toString(),
                                        getText(R.string.choice_upload_youtube_low).toString(),
                                        getText(R.string.choice_upload_youtube_high).toString(),
                                        getText(R.string.choice_upload_youtube_20).toString(),
                                        getText(R.string.choice_upload_youtube_24).toString(),
                                        getText(R.string.choice_upload_youtube_25).toString(),
                                        getText(R.string.choice_upload_youtube_fps_30).toString()};
        // Arguments must be present. A missing key gives 0. Values 0 to 6 preselect a row; for
        // example, 3 checks choice_upload_youtube_20.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.upload_compress));
        // With a null item listener, the dialog stays open on a row tap, and only OK reports the
        // choice.
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
