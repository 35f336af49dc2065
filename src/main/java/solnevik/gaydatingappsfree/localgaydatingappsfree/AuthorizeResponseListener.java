/*
 * Handles the reply to a sign-in request by passing the JSON to Kernel.authorize. If authorize
 * succeeds and the account state is 0, the session is saved and HomeActivity starts with the task
 * cleared, so Back cannot return to the sign-in screens. Any other account state shows the form
 * again and logs out. A failed authorize only shows the form again.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;

import org.json.JSONObject;

import com.android.volley.Response;

class AuthorizeResponseListener
        implements Response.Listener<JSONObject> {
    final BaseAppActivity activity;

    AuthorizeResponseListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (Kernel.getInstance().authorize(object)) {
            if (Kernel.getInstance().getAccountState() == 0) {
                Kernel.getInstance().saveData();
                Intent homeIntent = new Intent(this.activity, HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(homeIntent);

            } else {
                this.activity.showContent();
                Kernel.getInstance().logout();
            }
        } else {
            this.activity.showContent();
        }

    }
}
