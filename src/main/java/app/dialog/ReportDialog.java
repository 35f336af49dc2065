/*
 * Shows a full-screen single-choice list of report reasons. onAttach stores the host as
 * ReportListener. onCreate sets the dialog theme. onCreateDialog reads "position" and "reason"
 * from the arguments and builds the list. onStart stretches the window. When the report button is
 * pressed, ReportClickListener sends the stored position and the checked reason index to the host.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import app.social.requests.ActionCallbacks;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

public class ReportDialog extends DialogFragment implements ActionCallbacks {

    public interface ReportListener{
        void onReportSelected(int position, int reason);
    }

    ReportListener listener;
    /**
     * This is set from the arguments in onCreateDialog and read by ReportClickListener when the
     * report button is pressed.
     */
    int position=0;
    private int reason=0;


    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener = (ReportListener)activity;
        } catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }

    DialogInterface.OnClickListener clickListener = new ReportClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created. Calling it in onCreate makes the theme
        // apply to the dialog built in onCreateDialog.
        setStyle(STYLE_NORMAL ,R.style.Theme_MyDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Display order is not in numeric order: row 3 shows report_dialog_item5 and the last row,
        // 6, shows report_dialog_item4. Both the reason argument and the index sent to the host
        // follow this display order.
        final CharSequence[] items = {getText(R.string.report_dialog_item1).toString(),
                                    getText(R.string.report_dialog_item2).toString(),
                                    getText(R.string.report_dialog_item3).toString(),
                                    getText(R.string.report_dialog_item5).toString(),
                                    getText(R.string.report_dialog_item6).toString(),
                                    getText(R.string.report_dialog_item7).toString(),
                                    getText(R.string.report_dialog_item4).toString()};

        Bundle args=getArguments();
        position=args.getInt("position");
        // If reason is missing, it defaults to 0 and the first row is preselected. Arguments
        // themselves must be set, or getInt is called on null.
        reason=args.getInt("reason", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.report_options));
        builder.setSingleChoiceItems(items, reason, null);
        // The label of the positive button is a fixed string, not a resource.
        builder.setPositiveButton("Report", clickListener);
        builder.setNegativeButton(getText(R.string.cancel), null);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the resize is
        // skipped in that case.
        if (dialog != null) {
            // This runs in onStart, after the dialog window exists, so the MATCH_PARENT size fills
            // the screen in both width and height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
