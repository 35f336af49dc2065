/*
 * Closes the dialog it was built with when its view is clicked; the click does nothing else.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener
        implements View.OnClickListener {
    final BaseAppActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(BaseAppActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
