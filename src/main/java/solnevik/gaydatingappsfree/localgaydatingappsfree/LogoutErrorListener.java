package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The server could not be reached: the session is still forgotten on this device, as the user asked.
 */
class LogoutErrorListener implements Response.ErrorListener {

    final LogOutDialogListener dialogListener;

    LogoutErrorListener(LogOutDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialogListener.settingsActivity.onLoggedOut();
    }
}
