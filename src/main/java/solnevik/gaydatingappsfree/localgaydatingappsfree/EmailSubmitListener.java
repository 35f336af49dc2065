/*
 * Handles the recovery form's submit click. It copies the typed email into the fragment's
 * pendingEmail, then shows a toast if Kernel reports no connection or if InputValidator rejects
 * the address, and otherwise calls requestRecovery.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

import app.social.requests.InputValidator;

class EmailSubmitListener implements View.OnClickListener {

	final PasswordRecoveryFragment hostingFragment;

	EmailSubmitListener(PasswordRecoveryFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Stored before any check, so requestRecovery reads the same value that was validated.
		hostingFragment.pendingEmail = hostingFragment.emailInput.getText().toString();

		if (!Kernel.getInstance().isConnected()) {
			Toast.makeText(hostingFragment.getActivity(), R.string.message_need_internet, Toast.LENGTH_SHORT).show();
		} else {
			final InputValidator validator = new InputValidator();

			// Make sure email is valid
			if (validator.isValidEmail(hostingFragment.pendingEmail)) {
				hostingFragment.requestRecovery();

			} else {
				// Show error
				Toast.makeText(hostingFragment.getActivity(), hostingFragment.getText(R.string.message_email_invalid), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
