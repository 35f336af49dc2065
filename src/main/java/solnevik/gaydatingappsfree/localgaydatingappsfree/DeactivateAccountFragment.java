/*
 * Password form that deactivates the signed-in account and then logs it out. submitForm takes the
 * validated password and posts the deactivation request through the shared Kernel queue;
 * onSubmitSuccess then sends the log-out request, whose outcome leads to onLoggedOut. The
 * inProgress flag and a non-cancelable progress dialog cover the whole sequence, and finishSubmit
 * or showErrorMessage end it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;

public class DeactivateAccountFragment extends FormFragment implements ActionCallbacks {
	String serverUrl;
	String baseUrl;
	TextView submitButton;
	EditText passwordField;
	private ProgressDialog progressDialog;
	/**
	 * True from the moment a request is queued until finishSubmit runs; onCreateView shows the
	 * dialog again while it holds.
	 */
	Boolean inProgress = false;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog is tied to the fragment's activity, so it is closed when the view goes away.
		dismissProgress();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(2131492940,
				container, false);
		// inProgress lives only in the instance, because onSaveInstanceState stores nothing. After
		// re-creation from a bundle it starts as false.
		if (inProgress == true) {
			showProgress();
		}
		passwordField = (EditText) view.findViewById(R.id.edtPassword);
		inputField = passwordField;
		submitButton = (TextView) view.findViewById(R.id.btnSubmit);
		submitButton.setOnClickListener(new ValidateAndSubmitClickListener(this));
		return view;
	}

	/**
	 * The checks run in order and stop at the first failure, each setting its own error text on
	 * the field: empty, shorter than 6 characters, then InputValidator's password rule. For "abc"
	 * the length check fails and false is returned; a value that passes clears the error. value
	 * must not be null.
	 */
	public Boolean validatePassword(String value) {
		Boolean result = false;
		InputValidator validator = new InputValidator();
		if (value.length() == 0) {
			passwordField.setError(getString(2131689628));
		} else {

			if (value.length() < 6) {
				passwordField
						.setError(getString(2131689634));
			} else {

				if (!validator.isValidPassword(value)) {
					passwordField
							.setError(getString(2131689636));
				} else {
					passwordField.setError(null);
					result = true;
				}

			}

		}

		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseUrl = SecretKeyProvider.getPackageKey(getActivity());
		// The dialog is made here, once per fragment instance, because showProgress and
		// dismissProgress both expect it to exist.
		createProgress();

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	public void deactivateAccount() {
		// Set before the request is queued, so a view re-created while the request is in flight
		// shows the dialog again.
		inProgress = true;
		showProgress();
		DeactivateRequest request = new DeactivateRequest(this, Request.Method.POST,
				baseUrl + "api/v2/method/account.deactivate.inc.php", null,
				new SubmitResponseHandler(this), new DeactivateErrorListener(
						this));
		Kernel.getInstance().addToRequestQueue(request);
	}


	protected void dismissProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	protected void createProgress() {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(2131689824));
		// Not cancelable, so only dismissProgress closes it.
		progressDialog.setCancelable(false);
	}

	public void logOut() {

		// Without a connection or a signed-in id no request is sent, and inProgress and the dialog
		// are left as they are.
		if (Kernel.getInstance().isConnected()
				&& Kernel.getInstance().getId() != 0) {
			inProgress = true;
			showProgress();
			AuthenticatedRequest request = new AuthenticatedRequest(this, Request.Method.POST, baseUrl
					+ "api/v2/method/account.logOut.inc.php", null,
					new LaunchAppResponseListener(this),
					new DeactivateLogOutErrorListener(this));
			Kernel.getInstance().addToRequestQueue(request);

		}
	}
	protected void showProgress() {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	// FormFragment: the password field is checked as a password and sent to deactivate the
	// account; once that succeeds the account is logged out.

	@Override
	boolean validate(String value) {
		return validatePassword(value);
	}

	@Override
	void submitForm() {
		submitting = true;
		// Keeps the validated value as the password for the request; value and currentPassword are
		// inherited from FormFragment.
		currentPassword = value;
		deactivateAccount();
	}

	@Override
	void finishSubmit() {
		inProgress = false;
		dismissProgress();
	}

	@Override
	void onSubmitSuccess() {
		logOut();
	}

	@Override
	void showErrorMessage() {
		// Ends the in-progress state and closes the dialog before the retry message is shown.
		finishSubmit();
		Toast.makeText(getActivity(), getText(R.string.error_try_again), Toast.LENGTH_SHORT).show();
	}

	/**
	 * After the log-out request, whatever its outcome: the session is forgotten and the start
	 * screen replaces every screen of the task.
	 */
	void onLoggedOut() {
		finishSubmit();
		Kernel.getInstance().logout();
		Intent intent = new Intent(getActivity(), BaseAppActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		getActivity().finish();
	}
}
