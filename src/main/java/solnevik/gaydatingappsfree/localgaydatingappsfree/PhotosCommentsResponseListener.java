/*
 * Takes the allowPhotosComments reply: on success Kernel stores the server's value and the
 * fragment's checkbox is set from Kernel.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Stores the allowPhotosComments value the server echoes back and shows it.
 */
class PhotosCommentsResponseListener implements Response.Listener<JSONObject> {

    final SettingsFragment settingsFragment;

    PhotosCommentsResponseListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowPhotosComments(response.getInt("allowPhotosComments"));
                // The checkbox shows what the server confirmed, which may differ from what the
                // user toggled.
                settingsFragment.setPhotosCommentsChecked(Kernel.getInstance().getAllowPhotosComments());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including error:true and a JSONException, so the fragment never
            // stays in loading.
            settingsFragment.loading = false;
            settingsFragment.dismissProgress();
        }
    }
}
