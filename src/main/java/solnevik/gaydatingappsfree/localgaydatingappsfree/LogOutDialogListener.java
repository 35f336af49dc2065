/*
 * When the log-out dialog is clicked, shows progress and queues a POST to the account log-out
 * endpoint. Success and error go to listeners that receive this object.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

import java.util.concurrent.TimeUnit;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

class LogOutDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity settingsActivity;

    LogOutDialogListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settingsActivity.showProgress();
        LogOutRequest request = new LogOutRequest(this, Request.Method.POST, settingsActivity.baseUrl + "api/v2/method/account.logOut.inc.php",
                null, new LogoutSuccessListener(this), new LogoutErrorListener(this));

        // The request has a 15000 ms timeout, zero retries and a backoff multiplier of 1. It is
        // therefore tried exactly once and fails after 15 seconds instead of repeating.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0, 1));

        Kernel.getInstance().addToRequestQueue(request);
    }
}
