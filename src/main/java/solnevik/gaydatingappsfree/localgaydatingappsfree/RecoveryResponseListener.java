/*
 * Success callback for password recovery. A false error flag shows the sent toast and finishes the
 * activity, while a true flag shows the not-sent toast and keeps the screen open. finally clears
 * progressPending and hides progress on every path, including a JSONException from a missing error
 * key.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class RecoveryResponseListener implements Response.Listener<JSONObject>{
    final PasswordRecoveryFragment host;

    RecoveryResponseListener(PasswordRecoveryFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(JSONObject object) {
        try {
            boolean error = object.getBoolean("error");
            if (!error) {
                Toast.makeText(host.getActivity(), host.getText(R.string.login_pssw_sent), Toast.LENGTH_SHORT).show();
                host.getActivity().finish();
            }
            else Toast.makeText(host.getActivity(), host.getText(R.string.login_pssw_nosent), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            host.progressPending = false;
            host.hideProgress();
        }
    }
}
