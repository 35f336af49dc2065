/*
 * Handles the server's reply to a matches-setting save. A reply without an error updates the
 * Kernel and then the activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the allowMatchesGCM value the server echoes and sets the switch from it.
 */
class AllowMatchesResponseListener implements Response.Listener<JSONObject> {
    final AppSettingActivity activity;

    AllowMatchesResponseListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing "error" or "allowMatchesGCM" key throws JSONException, which is only
            // printed.
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowMatchesGCM(response.getInt("allowMatchesGCM"));
                // For example, {"error":false,"allowMatchesGCM":1} stores 1 and then applies 1.
                activity.applyMatchesSetting(Kernel.getInstance().getAllowMatchesGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The finally block resets the state and saves Kernel data on every path, including an
            // error reply.
            activity.saving = false;
            activity.hideProgress();
            Kernel.getInstance().saveData();
        }
    }
}
