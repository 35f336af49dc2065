package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

/**
 * Submit of the password form: the first field holds the current password, the second the new
 * one. Both must pass the password rules; offline only a toast is shown.
 */
class PasswordSubmitClickListener implements View.OnClickListener {

    final ChangePasswordFragment fragment;

    PasswordSubmitClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.oldPassword = fragment.passwordField.getText().toString();
        fragment.newPassword = fragment.confirmField.getText().toString();
        // Both are checked, so each field shows its own error.
        boolean currentValid = fragment.validatePassword(fragment.oldPassword);
        boolean newValid = fragment.validateConfirmation(fragment.newPassword);
        if (currentValid && newValid) {
            if (Kernel.getInstance().isConnected()) {
                fragment.submitPasswordChange();
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
