/*
 * Watches the email field. After each edit it queues a POST to the server's email check, but only
 * when the device is connected and the activity's isEmailValid agrees. The reply and any error go
 * to listeners that receive this watcher.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.text.Editable;
import android.text.TextWatcher;

class EmailWatcher implements TextWatcher {

    final NewUserActivity.GenderPickerHolder holder;

    EmailWatcher(NewUserActivity.GenderPickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (Kernel.getInstance().isConnected() && holder.activity.isEmailValid()) {
            // The params are null here because the body comes from EmailCheckRequest.getParams. A
            // request is queued on every qualifying edit, so typing three more characters into a
            // valid address queues three checks.
            EmailCheckRequest emailCheckRequest = new EmailCheckRequest(this, Request.Method.POST, holder.activity.apiUrl + "api/v2/method/app.checkEmail.inc.php",
                    null, new EmailCheckResponseListener(this),
                    new EmailCheckErrorListener(this));
            Kernel.getInstance().addToRequestQueue(emailCheckRequest);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
