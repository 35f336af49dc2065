/*
 * Shows a two-row list dialog whose taps reach the host activity through ActionMenuListener.
 * onAttach stores the activity cast to that interface. The ActionMenuClickListener made in
 * onCreateDialog reads that field on every tap, so the host must implement the interface before
 * the dialog is shown.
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

public class ActionMenuDialog extends DialogFragment implements ActionCallbacks {

    public interface ActionMenuListener{
        public void onMenuFirst();
        public void onMenuSecond();
    }

    ActionMenuListener listener;

    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            // The cast throws ClassCastException for a host that does not implement
            // ActionMenuListener, so attach stops before any dialog is built.
            listener = (ActionMenuListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        adapter.add(getString(R.string.camera));
        adapter.add(getString(R.string.photography));
        // Row order decides the callback: the first entry added maps to onMenuFirst and the second
        // to onMenuSecond.
        builder.setAdapter(adapter, new ActionMenuClickListener(this));
        return builder.create();
    }
}
