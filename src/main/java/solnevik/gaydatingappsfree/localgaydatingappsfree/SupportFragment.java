/*
 * Support ticket form. It collects email, subject and details, and when the create menu action is
 * tapped with all three filled it posts them through SupportTicketRequest. The fragment is
 * retained across configuration changes, so the sending flag survives and a recreated view shows
 * the progress dialog again. SupportTicketRequest reads the email, subject and detail fields from
 * this fragment, so they are set before sendTicket runs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;

public class SupportFragment extends Fragment implements ActionCallbacks {
    String baseUrl;
    EditText detailField;
    String detail;
    EditText emailField;
    String email;
    private ProgressDialog progressDialog;
    /**
     * Set true by sendTicket. onCreateView checks it to bring the progress dialog back after the
     * view is recreated.
     */
    Boolean sending = false;
    EditText subjectField;
    String subject;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from staying on screen without the view. showProgress
        // reopens it when a new view is created while sending is true.
        dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492930, viewGroup, false);
        // progressDialog is created in onCreate(Bundle) and must exist before this runs.
        if (this.sending) {
            showProgress();
        }
        this.emailField = (EditText) inflate.findViewById(R.id.emailField);
        this.subjectField = (EditText) inflate.findViewById(R.id.subjectField);
        this.detailField = (EditText) inflate.findViewById(R.id.detailField);
        return inflate;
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the create action is handled. Returning false for other items leaves them to other
        // handlers.
        if (menuItem.getItemId() != R.id.action_create) {
            return false;
        }
        this.email = this.emailField.getText().toString();
        this.subject = this.subjectField.getText().toString();
        this.detail = this.detailField.getText().toString();
        // Any empty field stops the send with a toast. For example, an email plus detail with an
        // empty subject sends nothing.
        if (this.email.length() <= 0 || this.subject.length() <= 0 || this.detail.length() <= 0) {
            Toast.makeText(getActivity(), getString(2131689628), Toast.LENGTH_SHORT).show();
        } else {
            sendTicket();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance runs onCreate once across rotations, so baseUrl and the progress
        // dialog are created only once.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        this.baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        createProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    protected void dismissProgress() {
        // The isShowing check makes repeated dismiss calls harmless.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    protected void createProgress() {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(2131689824));
        // Not cancelable, so the back key cannot close it; only dismissProgress does.
        this.progressDialog.setCancelable(false);
    }

    public void sendTicket() {
        // sending is set before the request is queued, so a recreated view during the request
        // shows progress.
        this.sending = true;
        showProgress();
        SupportTicketRequest supportTicketRequest = new SupportTicketRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/support.sendTicket.inc.php", null, new SupportTicketResponseListener(this), new SupportErrorListener(this));
        Kernel.getInstance().addToRequestQueue(supportTicketRequest);
    }

    protected void showProgress() {
        // The guard stops a second show call when onCreateView and sendTicket both ask for the
        // dialog.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }
}
