/*
 * Writes the server's allowMatchesGCM value to Kernel, then sets the fragment's switch from the
 * value read back out of Kernel, so the two agree. The finally block clears loading, hides
 * progress and saves Kernel data on every reply, even when the error flag is set or parsing fails.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class MatchesSettingListener implements Response.Listener<JSONObject> {
    final NotificationSettingsFragment fragment;

    MatchesSettingListener(NotificationSettingsFragment f) {
        fragment = f;
    }


    @Override
    public void onResponse(JSONObject json) {
        try {
            if (!json.getBoolean("error")) {
                Kernel.getInstance().setAllowMatchesGCM(json.getInt("allowMatchesGCM"));
                fragment.setMatchesChecked(Kernel.getInstance().getAllowMatchesGCM());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.loading = false;
            fragment.hideProgress();
            Kernel.getInstance().saveData();
        }

    }
}
