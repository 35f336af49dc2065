package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;
import android.widget.EditText;

/**
 * A one-field form that is checked, sent and answered (ValidateAndSubmitClickListener,
 * DeactivateRequest, SubmitResponseHandler, DeactivateErrorListener). DeactivateAccountFragment is
 * the form DiscontinueActivity shows.
 */
public abstract class FormFragment extends Fragment {

    /** The field checked and sent. */
    EditText inputField;
    /** Its text when submit was pressed. */
    String value;
    /** The password DeactivateRequest sends. */
    String currentPassword;
    boolean submitting = false;

    abstract boolean validate(String value);

    abstract void submitForm();

    /** After any reply. */
    abstract void finishSubmit();

    /** After a reply without error. */
    abstract void onSubmitSuccess();

    /** After a failed request. */
    abstract void showErrorMessage();
}
