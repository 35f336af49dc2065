package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Reply of the e-mail check: an error means the address can't be used, shown on the field.
 */
class EmailCheckResponseListener implements Response.Listener<JSONObject> {
    final EmailWatcher watcher;

    EmailCheckResponseListener(EmailWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onResponse(JSONObject response) {
        NewUserActivity activity = watcher.holder.activity;
        activity.emailField.setError(response.optBoolean("error") ? activity.getString(R.string.email_used_hint) : null);
    }
}
