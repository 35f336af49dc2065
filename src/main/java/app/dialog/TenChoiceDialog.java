/*
 * Shows a ten-item single-choice list with OK and Cancel, with the row from the "position"
 * argument already selected. onAttach stores the host as TenChoiceListener. OK is wired to a
 * TenChoiceDialogClickListener built with this fragment. Cancel has no listener and only closes
 * the dialog.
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

public class TenChoiceDialog extends DialogFragment implements ActionCallbacks {

    public interface TenChoiceListener{
        public void onTenChoiceSelected(int position);
    }

    TenChoiceListener listener;
    private int selectedPosition=0;


    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (TenChoiceListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    /**
     * This is made with this fragment at construction, before onAttach has assigned listener, so
     * listener must not be needed until a click.
     */
    DialogInterface.OnClickListener clickListener = new TenChoiceDialogClickListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The trailing comma is legal in a Java array initializer and adds no entry, so there are
        // ten items. Each index is one less than its resource suffix; for example, index 9 is
        // category_item10.
        final CharSequence[] items = {getText(R.string.category_item1).toString(),
                                getText(R.string.category_item2).toString(),
                                getText(R.string.category_item3).toString(),
                                getText(R.string.category_item4).toString(),
                                getText(R.string.category_item5).toString(),
                                getText(R.string.category_item6).toString(),
                                getText(R.string.category_item7).toString(),
                                getText(R.string.category_item8).toString(),
                                getText(R.string.category_item9).toString(),
                                getText(R.string.category_item10).toString(),
                                };
        // Arguments must be set. A missing key gives 0, which preselects category_item1.
        selectedPosition = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.set_categories));
        // Passing null as the item listener keeps the dialog open on a row tap, so only OK can
        // report the choice.
        builder.setSingleChoiceItems(items, selectedPosition, null);
        builder.setPositiveButton(getText(R.string.ok), clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }
}
