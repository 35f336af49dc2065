/*
 * Sign-in button handler. It copies both fields into the fragment, shows a toast when Kernel
 * reports no connection, and otherwise calls signIn only when validateUsername and
 * validatePassword both pass.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class SignInSubmitClickListener implements View.OnClickListener {

	final SignInFragment hostingFragment;

	SignInSubmitClickListener(SignInFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onClick(View viewID) {
		hostingFragment.username = hostingFragment.usernameInput.getText().toString();
		hostingFragment.password = hostingFragment.passwordInput.getText().toString();

		if (!Kernel.getInstance().isConnected()) {
			Toast.makeText(hostingFragment.getActivity(), R.string.message_need_internet, Toast.LENGTH_SHORT).show();
		} else {
			// The && short-circuits, so validatePassword is skipped when the username fails.
			if (hostingFragment.validateUsername() && hostingFragment.validatePassword()) {
				hostingFragment.signIn();
			}
		}
	}
}
