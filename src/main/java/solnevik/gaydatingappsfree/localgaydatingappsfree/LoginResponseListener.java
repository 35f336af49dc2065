/*
 * Success callback for sign-in. It hands the JSON reply to Kernel.authorize and then acts on the
 * resulting account state. State 0 saves the session and opens HomeActivity in a new task. States
 * 2 and 3 log out again, each with its own toast, and a failed authorize shows a server error
 * toast. Every path ends by clearing signingIn and hiding progress.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;
import com.android.volley.Response;

class LoginResponseListener implements Response.Listener<JSONObject> {
    final SignInFragment loginFragment;

    LoginResponseListener(SignInFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (Kernel.getInstance().authorize(object)) {
            // After a successful authorize, any state other than 0, 2 or 3 falls through with no
            // screen change and no message.
            if (Kernel.getInstance().getState() == 0) {
                Kernel.getInstance().saveData();
                Intent intent = new Intent(this.loginFragment.getActivity(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The old task is cleared, so sign-in does not remain on the back stack.
                this.loginFragment.startActivity(intent);
            } else if (Kernel.getInstance().getState() == 2) {
                Kernel.getInstance().logout();
                Toast.makeText(this.loginFragment.getActivity(), this.loginFragment.getText(R.string.st_mess_3), Toast.LENGTH_SHORT).show();
            } else if (Kernel.getInstance().getState() == 3) {
                Kernel.getInstance().logout();
                Toast.makeText(this.loginFragment.getActivity(), this.loginFragment.getText(R.string.st_mess_4), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.loginFragment.getActivity(), this.loginFragment.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
        this.loginFragment.signingIn = false;
        this.loginFragment.hideProgress();
    }
}
