package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler for a matches-notification setting request on NotificationSettingsFragment.
 */
class MatchesSettingListener implements M.s_2.b_2<JSONObject> {
    final NotificationSettingsFragment fragment;

    MatchesSettingListener(NotificationSettingsFragment f) {
        fragment = f;
    }


    @Override
    public void a(JSONObject json) {
        try {
            if (!json.getBoolean("error")) {
                Kernel.getInstance().setAllowMatchesGCM(json.getInt("allowMatchesGCM"));
                fragment.setMatchesChecked(Kernel.getInstance().getAllowGiftsGCM());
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
