/*
 * Copies each edit of the username field into the activity and queues a server check through
 * Kernel's request queue; the other two TextWatcher callbacks do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.text.Editable;
import android.text.TextWatcher;

import app.social.requests.InputValidator;

/**
 * Asks the server whether the typed username is free after each valid edit while online, as
 * EmailWatcher does for the e-mail.
 */
class UsernameWatcher implements TextWatcher {
    final NewUserActivity activity;

    UsernameWatcher(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stored first, because UsernameCheckRequest reads the name from activity.username when it
        // builds its params.
        activity.username = editable.toString();
        activity.usernameLayout.setError(null);
        // Offline or invalid input queues nothing and leaves the field without an error.
        if (Kernel.getInstance().isConnected() && new InputValidator().isValidLogin(activity.username)) {
            Kernel.getInstance().addToRequestQueue(new UsernameCheckRequest(this, Request.Method.POST, activity.apiUrl + "api/v2/method/app.checkUsername.inc.php"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
