/*
 * Handles a successful reply for the follower notification setting. It copies allowFollowersGCM
 * into the Kernel singleton, shows that value on the fragment's checkbox, and then ends the
 * loading state.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class FollowersSettingListener implements Response.Listener<JSONObject> {
    final NotificationSettingsFragment owner;

    FollowersSettingListener(NotificationSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A reply whose error flag is true changes nothing, but it still reaches the finally
            // block.
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowFollowersGCM(response.getInt("allowFollowersGCM"));
                owner.setFollowersChecked(Kernel.getInstance().getAllowFollowersGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Because this runs in finally, loading and the dialog are reset even when a key is
            // missing and getBoolean or getInt throws.
            owner.loading = false;
            owner.hideProgress();
        }
    }
}
