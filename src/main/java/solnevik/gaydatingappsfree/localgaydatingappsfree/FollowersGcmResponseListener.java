/*
 * Handles the server reply to a followers setting save. When error is false, it stores the
 * returned allowFollowersGCM value in the Kernel and passes the stored value to the settings
 * screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class FollowersGcmResponseListener
        implements Response.Listener<JSONObject> {
    final AppSettingActivity settingsActivity;

    FollowersGcmResponseListener(AppSettingActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowFollowersGcm(response.getInt("allowFollowersGCM"));
                this.settingsActivity.applyFollowersSetting(Kernel.getInstance().getAllowFollowersGcm());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            this.settingsActivity.saving = false;
            this.settingsActivity.hideProgress();
        }
    }
}
