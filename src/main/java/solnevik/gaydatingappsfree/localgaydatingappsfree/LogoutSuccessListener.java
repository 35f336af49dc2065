package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * The server has ended the session: the app forgets it and goes back to the start screen.
 */
class LogoutSuccessListener implements Response.Listener<JSONObject> {

    final LogOutDialogListener dialogListener;

    LogoutSuccessListener(LogOutDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResponse(JSONObject response) {
        dialogListener.settingsActivity.onLoggedOut();
    }
}
