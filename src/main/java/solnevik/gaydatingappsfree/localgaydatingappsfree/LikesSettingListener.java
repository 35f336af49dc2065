/*
 * Applies the server's reply to a likes-notification toggle. On success it stores the returned
 * allowLikesGCM value in the Kernel account and sets the switch from it. In every outcome it
 * clears loading, hides the dialog and saves the Kernel data.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LikesSettingListener implements Response.Listener<JSONObject> {
    final NotificationSettingsFragment fragment;

    LikesSettingListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowLikesGCM(response.getInt("allowLikesGCM"));
                // The switch is set from the stored value, so any value other than 1 shows as off.
                fragment.setLikesChecked(Kernel.getInstance().getAllowLikesGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.loading = false;
            fragment.hideProgress();
            // Saving sits in finally, so Kernel data is written even after an error reply or a
            // parse failure.
            Kernel.getInstance().saveData();
        }
    }
}
