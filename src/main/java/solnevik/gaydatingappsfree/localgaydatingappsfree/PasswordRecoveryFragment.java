/*
 * Collects an email address and posts an account recovery request to the server while a blocking
 * progress dialog is shown. The fragment is retained across configuration changes, so
 * progressPending, serverUrl and the dialog object survive a rotation. onCreateView shows the
 * dialog again while progressPending is true, and onDestroyView hides it when the view goes away.
 * The submit link's click listener, the request and its response and error listeners are each
 * given this fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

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

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;

public class PasswordRecoveryFragment extends Fragment implements ActionCallbacks {
    EditText emailInput;
    String pendingEmail;
    TextView submitLink;
    /**
     * Set to true by requestRecovery; while it is true, each newly created view shows the progress
     * dialog again.
     */
    Boolean progressPending = false;
    private ProgressDialog progressDialog;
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
        View view = inflater.inflate(R.layout.fragment_email_recover, container, false);
        // Shows the dialog again if a request was still running when the view was recreated.
        if (progressPending) {
            showProgress();
        }
        emailInput = (EditText) view.findViewById(R.id.edit_text_email_input);
        submitLink = (TextView) view.findViewById(R.id.text_email_submit);
        submitLink.setOnClickListener(new EmailSubmitListener(this));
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
        // Retaining the instance keeps serverUrl, the dialog and progressPending across a rotation
        // instead of rebuilding them.
        setRetainInstance(true);
        this.serverUrl = SecretKeyProvider.getPackageKey(getActivity());
        createProgressDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void createProgressDialog() {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.progress_text));
        this.progressDialog.setCancelable(false);
    }

    protected void showProgress() {
        // Guarded by isShowing, so repeated calls never stack a second dialog.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    protected void hideProgress() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    public void requestRecovery() {
        // The flag is set before the dialog is shown, so a rotation during the request still
        // restores the dialog.
        this.progressPending = true;
        showProgress();
        Request<JSONObject> request = new RecoveryRequest(this, Request.Method.POST, serverUrl + "api/v2/method/account.recovery.inc.php", null, new RecoveryResponseListener(this), new RecoveryErrorListener(this));
        // A single attempt with a 15-second timeout; a failure goes straight to
        // RecoveryErrorListener.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0, 1.0f));
        Kernel.getInstance().addToRequestQueue(request);
    }
}
