/*
 * Handles a failed matches-setting update: it clears the fragment's loading flag, hides its
 * progress and shows a connection-error toast only while the fragment is attached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class MatchesSettingErrorListener implements Response.ErrorListener {
    final NotificationSettingsFragment fragment;

    MatchesSettingErrorListener(NotificationSettingsFragment nsf) {
        fragment = nsf;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loading = false;
        fragment.hideProgress();
        // A detached fragment has no activity to give a context for the toast.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.settings_connection_error), Toast.LENGTH_LONG).show();
    }
}
