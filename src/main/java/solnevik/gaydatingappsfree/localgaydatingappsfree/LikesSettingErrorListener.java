/*
 * Ends a failed likes-notification update: it clears the fragment's loading flag, hides its
 * progress and, while the fragment is still attached, shows a long error toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LikesSettingErrorListener implements Response.ErrorListener {
    final NotificationSettingsFragment fragment;

    LikesSettingErrorListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared before the attachment check, so the flag is reset after a failure even when the
        // fragment has left its screen.
        fragment.loading = false;
        fragment.hideProgress();
        // A fragment that has left its screen has no activity for the toast.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
    }
}
