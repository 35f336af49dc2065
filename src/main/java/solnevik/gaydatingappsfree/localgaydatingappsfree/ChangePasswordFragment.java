/*
 * Password change screen: onCreateView inflates the form and binds the submit button to a
 * PasswordSubmitClickListener holding this fragment. submitPasswordChange sets loading, shows the
 * progress dialog and queues a POST through Kernel, and the reply goes to SubmitResponseListener
 * or SubmitErrorListener. The retained instance keeps loading and the dialog across view rebuilds.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;

public class ChangePasswordFragment extends android.support.v4.app.Fragment implements ActionCallbacks {

	/**
	 * Prefix from SecretKeyProvider, set in onCreate; the endpoint path is appended to it with no
	 * separator.
	 */
	String baseUrl;

	String oldPassword;
	String newPassword;
	EditText passwordField;
	EditText confirmField;
	Button submitButton;

	private ProgressDialog progressDialog;
	Boolean loading = false;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance, and so loading and progressDialog, through configuration changes
		// while a request runs.
		setRetainInstance(true);

		baseUrl = SecretKeyProvider.getPackageKey(getActivity());

		// Built once per instance here, so showProgress and dismissProgress can use progressDialog
		// without a null check.
		createProgress();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.change_password_fragment, container, false);

		// Show progress again if a request is still pending
		if (loading) {
			showProgress();
		}

		// Find views
		passwordField = (EditText) v.findViewById(R.id.password_field);
		confirmField = (EditText) v.findViewById(R.id.password_confirm_field);
		submitButton = (Button) v.findViewById(R.id.button_submit);

		// Add listeners
		submitButton.setOnClickListener(new PasswordSubmitClickListener(this));

		return v;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog is hidden along with the view; onCreateView shows it again if loading is
		// still true.
		dismissProgress();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public void submitPasswordChange() {
	    // loading is set before the request is queued, so a view rebuilt during the call restores
	    // the dialog.
	    loading = true;
		showProgress();

		PasswordChangeRequest passwordChangeRequest = new PasswordChangeRequest(
				this,
				Request.Method.POST,
				baseUrl + "api/v2/method/account.setPassword.inc.php",
				null,
				new SubmitResponseListener(this),
				new SubmitErrorListener(this));
		Kernel.getInstance().addToRequestQueue(passwordChangeRequest);
	}

	protected void dismissProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	protected void createProgress() {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.message_loading));
		progressDialog.setCancelable(false);
	}

	protected void showProgress() {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * Checks run in order: empty, fewer than 6 characters, then InputValidator.isValidPassword. A
	 * 4-character input gets the short message and false, and only a valid password clears the
	 * error and returns true.
	 */
	public Boolean validatePassword(String password) {
		final InputValidator validator = new InputValidator();

		if (password.length() == 0) {
			passwordField.setError(getString(R.string.message_field_empty));

		} else if (password.length() < 6) {
			passwordField.setError(getString(R.string.message_password_short));

		} else if (validator.isValidPassword(password)) {
			passwordField.setError(null);
			return true;

		} else {
			passwordField.setError(getString(R.string.message_password_simple));
		}

		return false;
	}

	/**
	 * Applies the same three checks as validatePassword to the confirmation text, with errors
	 * shown on confirmField.
	 */
	public Boolean validateConfirmation(String confirmation) {
		final InputValidator validator = new InputValidator();

		if (confirmation.length() == 0) {
			confirmField.setError(getString(R.string.message_field_empty));

		} else if (confirmation.length() < 6) {
			confirmField.setError(getString(R.string.message_password_short));

		} else if (validator.isValidPassword(confirmation)) {
			confirmField.setError(null);
			return true;

		} else {
			confirmField.setError(getString(R.string.message_password_simple));
		}

		return false;
	}


}
