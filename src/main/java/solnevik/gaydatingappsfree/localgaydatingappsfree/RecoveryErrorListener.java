/*
 * Volley error callback for password recovery. It clears progressPending and hides progress even
 * when the fragment is detached, but shows the something_went_wrong toast only while the fragment
 * is added.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class RecoveryErrorListener implements Response.ErrorListener{
    final PasswordRecoveryFragment host;

    RecoveryErrorListener(PasswordRecoveryFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        host.progressPending = false;
        host.hideProgress();
        if (host.isAdded())
            Toast.makeText(host.getActivity(), host.getText(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
    }
}
