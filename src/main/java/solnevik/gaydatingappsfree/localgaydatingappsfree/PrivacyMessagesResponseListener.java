/*
 * Applies the server's reply on message privacy. When "error" is false, it stores allowMessages in
 * the Kernel and sets the settings switch from the stored value.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class PrivacyMessagesResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final SettingsFragment settingsFragment;

    PrivacyMessagesResponseListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            boolean error = response.getBoolean("error");
            if(!error) {
                Kernel.getInstance().setAllowMessages(response.getInt("allowMessages"));
                settingsFragment.setMessagesChecked(Kernel.getInstance().getAllowMessages());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            settingsFragment.loading = false;
            settingsFragment.dismissProgress();
        }
    }
}
