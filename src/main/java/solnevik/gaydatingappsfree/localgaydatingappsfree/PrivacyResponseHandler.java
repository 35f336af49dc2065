/*
 * Volley listener for SettingsFragment. On a reply without error it writes the five privacy values
 * into Kernel, then sets each switch from Kernel. In every case it ends the fragment's loading
 * state.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Stores the privacy switches the server echoes back and shows them.
 */
class PrivacyResponseHandler implements Response.Listener<JSONObject> {

    final SettingsFragment settingsFragment;

    PrivacyResponseHandler(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing error key or any missing value throws JSONException. Values stored before
            // the throw stay in Kernel, but no switch is set. Example: without allowGifts, likes,
            // friends and gallery are stored, while gifts and info are not.
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowLikes(response.getInt("allowLikes"));
                Kernel.getInstance().setAllowFriends(response.getInt("allowFriends"));
                Kernel.getInstance().setAllowGallery(response.getInt("allowGallery"));
                Kernel.getInstance().setAllowGifts(response.getInt("allowGifts"));
                Kernel.getInstance().setAllowInfo(response.getInt("allowInfo"));
                settingsFragment.setLikesChecked(Kernel.getInstance().getAllowLikes());
                settingsFragment.setFriendsChecked(Kernel.getInstance().getAllowFriends());
                settingsFragment.setGalleryChecked(Kernel.getInstance().getAllowGallery());
                settingsFragment.setGiftsChecked(Kernel.getInstance().getAllowGifts());
                settingsFragment.setInfoChecked(Kernel.getInstance().getAllowInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            settingsFragment.loading = false;
            settingsFragment.dismissProgress();
        }
    }
}
