/*
 * Closes the given dialog on a tap, then opens ExistingUserActivity when the stored choice is
 * "Login" or NewUserActivity when it is "Signup"; any other choice only closes the dialog.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class AuthChoiceClickListener implements View.OnClickListener {
    final BaseAppActivity activity;
    final Dialog dialog;
    final String choice;

    AuthChoiceClickListener(BaseAppActivity activity, Dialog dialog, String choice) {
        this.activity = activity;
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The dialog is closed before the choice is checked, so even the early return leaves it
        // dismissed.
        dialog.dismiss();
        // The match is exact and case-sensitive, so "login" falls through to the return.
        if (choice.equals("Login")) {
            intent = new Intent(activity, ExistingUserActivity.class);
        } else if (choice.equals("Signup")) {
            intent = new Intent(activity, NewUserActivity.class);
        } else {
            return;
        }
        activity.startActivity(intent);
    }
}
