/*
 * Applies the server's reply to a change of the message-notification setting. A reply without an
 * error stores allowMessagesGCM in Kernel, sets the switch from that stored value and saves. The
 * finally block clears loading and hides progress even after the early return or a JSON failure.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class MessagesGcmSettingListener
        implements Response.Listener<JSONObject> {
    final NotificationSettingsFragment owner;

    MessagesGcmSettingListener(NotificationSettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error")) {
                Kernel.getInstance().setAllowMessagesGCM(response.getInt("allowMessagesGCM"));
                this.owner.setMessagesChecked(Kernel.getInstance().getAllowMessagesGCM());
                Kernel.getInstance().saveData();
            }

            return;
        } catch (JSONException exception) {
            exception.printStackTrace();
        } finally {
            this.owner.loading = false;
            this.owner.hideProgress();
        }
    }
}
