/*
 * Handles a failed allowPhotosComments request: it clears SettingsFragment's loading flag,
 * dismisses its progress and shows a retry toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhotosCommentsErrorListener implements Response.ErrorListener {

    final SettingsFragment settingsFragment;

    PhotosCommentsErrorListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The loading flag is cleared before the toast so another request can start.
        settingsFragment.loading = false;
        settingsFragment.dismissProgress();
        // The attachment check guards the getActivity() call; dismissProgress runs before it
        // either way.
        if (settingsFragment.isAdded())
            Toast.makeText(settingsFragment.getActivity().getApplicationContext(), settingsFragment.getText(R.string.error_try_again), Toast.LENGTH_LONG).show();
    }
}
