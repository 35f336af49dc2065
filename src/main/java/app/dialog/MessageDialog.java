/*
 * Asks the user to confirm deleting a message and hands the caller's position back if they
 * confirm. onAttach stores the host cast to MessageListener. onCreateDialog copies the "position"
 * argument into a field. The positive button's MessageClickListener reads both at press time.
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

public class MessageDialog extends DialogFragment implements ActionCallbacks {

    public interface MessageListener{
        void onMessageConfirmed(int position);
    }

    MessageListener listener;

    int position;

    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (MessageListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is built with this fragment during construction. It reads listener and position only
     * when clicked, by which point both have been set.
     */
    DialogInterface.OnClickListener clickListener = new MessageClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args=getArguments();
        // Arguments must be present, or getInt is called on null. A missing "position" key gives
        // 0.
        position=args.getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.tip));
        builder.setMessage(getText(R.string.delete_message));
        builder.setPositiveButton(getText(R.string.confirm), clickListener);
        // The negative button has no listener, so it only closes the dialog and the host is not
        // notified.
        builder.setNegativeButton(getText(2131689542), null);
        return builder.create();
    }
}
