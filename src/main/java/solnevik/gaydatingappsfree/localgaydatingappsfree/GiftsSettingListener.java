/*
 * Success callback for the gifts push setting update: it stores the server's value in Kernel, sets
 * the switch, then ends loading and saves the session.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the gifts push setting the server echoes and sets the switch from it.
 */
class GiftsSettingListener implements Response.Listener<JSONObject> {
    final NotificationSettingsFragment fragment;

    GiftsSettingListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing key or a non-integer value throws JSONException, which leaves the stored
            // value and the switch unchanged.
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowGiftsGCM(response.getInt("allowGiftsGCM"));
                fragment.setGiftsChecked(Kernel.getInstance().getAllowGiftsGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs after any outcome, so the progress indicator closes and the session is
            // saved.
            fragment.loading = false;
            fragment.hideProgress();
            Kernel.getInstance().saveData();
        }
    }
}
