/*
 * Handles the server's reply to a gifts-setting save and applies the confirmed value.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the allowGiftsGCM value the server echoes and sets the switch from it.
 */
class AllowGiftsResponseListener implements Response.Listener<JSONObject> {
    final AppSettingActivity activity;

    AllowGiftsResponseListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getBoolean throws when the key is missing, so a reply without "error" ends in the
            // catch and the setting stays unchanged.
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowGiftsGCM(response.getInt("allowGiftsGCM"));
                // The value is read back from the Kernel, so the activity shows what was stored;
                // for example, {"error":false,"allowGiftsGCM":0} applies 0.
                activity.applyGiftsSetting(Kernel.getInstance().getAllowGiftsGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs after success, an error reply or a parse failure alike, so the dialog
            // never stays open.
            activity.saving = false;
            activity.hideProgress();
            Kernel.getInstance().saveData();
        }
    }
}
