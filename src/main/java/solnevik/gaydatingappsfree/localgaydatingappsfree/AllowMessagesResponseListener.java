/*
 * Applies the server's reply to a change of the allow-messages setting: when the reply has no
 * error flag, the returned allowMessagesGCM value is stored in Kernel, applied to the settings
 * activity and saved.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class AllowMessagesResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final AppSettingActivity activity;

    AllowMessagesResponseListener(AppSettingActivity act) {
        activity = act;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            boolean error = result.getBoolean("error");
            if (!error) {
                Kernel.getInstance().setAllowMessagesGCM(result.getInt("allowMessagesGCM"));
                activity.applyMessagesSetting(Kernel.getInstance().getAllowMessagesGCM());
                Kernel.getInstance().saveData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            activity.saving = false;
            activity.hideProgress();
        }
    }
}
