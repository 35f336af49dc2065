/*
 * Sign-in form that checks the username and password fields locally and posts the credentials to
 * the sign-in endpoint while a blocking progress dialog is shown. As a retained fragment,
 * signingIn, serverUrl and the dialog survive a rotation, and onCreateView shows the dialog again
 * while a sign-in is under way. The submit button, the link text and the close button each get a
 * listener that holds this fragment, and LoginRequest and its listeners are given it too. As a
 * side effect, validateUsername and validatePassword store the field text in username and
 * password.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;

public class SignInFragment extends Fragment implements ActionCallbacks {
    Button submitButton;
    /**
     * Filled by validateUsername from the input field; it stays unset until that method has run.
     */
    String username;
    String password;
    EditText usernameInput;
    EditText passwordInput;
    private ProgressDialog progressDialog;
    TextView signUpLink;
    String emailDraft = "";
    String nameDraft = "";
    String codeDraft = "";
    /**
     * Set to true by signIn; a recreated view then shows the progress dialog again.
     */
    Boolean signingIn = false;
    String serverUrl;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        if (signingIn) {
            showProgress();
        }
        this.usernameInput = (EditText) view.findViewById(R.id.edit_text_username);
        this.passwordInput = (EditText) view.findViewById(R.id.edit_text_password);
        this.signUpLink = (TextView) view.findViewById(R.id.textSignUp);
        this.signUpLink.setOnClickListener(new RecoveryClickListener(this));
        this.submitButton = (Button) view.findViewById(R.id.button_submit);
        this.submitButton.setOnClickListener(new SignInSubmitClickListener(this));
        view.findViewById(R.id.activity_close_button).setOnClickListener(new BackClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        this.serverUrl = SecretKeyProvider.getPackageKey(getActivity());
        createProgressDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs its checks in order: empty, shorter than 6 characters, then
     * InputValidator.isValidPassword. The first check that fails sets the field's error. For
     * example, "abc" gets the too-short error, and isValidPassword is never called.
     */
    public Boolean validatePassword() {
        boolean valid = false;
        this.password = this.passwordInput.getText().toString();
        // The old error is cleared first, so a value that is now valid shows no stale message.
        this.passwordInput.setError(null);
        InputValidator validator = new InputValidator();
        if (this.password.length() == 0) {
            this.passwordInput.setError(getString(R.string.error_cannot_empty));
        } else if (this.password.length() < 6) {
            this.passwordInput.setError(getString(R.string.error_too_short));
        } else if (validator.isValidPassword(this.password)) {
            valid = true;
        } else {
            this.passwordInput.setError(getString(R.string.error_not_valid));
        }
        return valid;
    }

    /**
     * Uses the same order as validatePassword with a 5-character minimum, and accepts a value that
     * is either a valid login or a valid email. For example, "abcd" has 4 characters and fails as
     * too short.
     */
    public Boolean validateUsername() {
        boolean valid = false;
        this.username = this.usernameInput.getText().toString();
        this.usernameInput.setError(null);
        InputValidator validator = new InputValidator();
        if (this.username.length() == 0) {
            this.usernameInput.setError(getString(R.string.error_cannot_empty));
        } else if (this.username.length() < 5) {
            this.usernameInput.setError(getString(R.string.error_too_short_username));
        } else if (validator.isValidLogin(this.username) || validator.isValidEmail(this.username)) {
            valid = true;
        } else {
            this.usernameInput.setError(getString(R.string.error_not_valid));
        }
        return valid;
    }

    protected void createProgressDialog() {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.progress_text));
        this.progressDialog.setCancelable(false);
    }

    protected void showProgress() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    protected void hideProgress() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Marks the sign-in as under way and shows the dialog before queuing the request, so a
     * rotation while waiting still shows progress.
     */
    public void signIn() {
        this.signingIn = true;
        showProgress();
        LoginRequest postRequest = new LoginRequest(this, Request.Method.POST, this.serverUrl + "api/v2/method/account.signIn.inc.php", null, new LoginResponseListener(this), new LoginErrorListener(this));
        // No retry policy is set on this request, so Volley's default policy applies.
        Kernel.getInstance().addToRequestQueue(postRequest);
    }
}
