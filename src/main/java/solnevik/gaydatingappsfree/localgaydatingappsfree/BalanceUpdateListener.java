/*
 * On a successful reply, takes the fragment's cost off the locally kept balance. onRequestFinished
 * runs in finally, so the fragment is told the request ended even when parsing throws.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class BalanceUpdateListener implements com.android.volley.Response.Listener<JSONObject> {
    final ChatInputFragment activity;

    BalanceUpdateListener(ChatInputFragment c) {
        activity = c;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            if (!jsonObject.getBoolean("error")) {
                Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - activity.cost);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            activity.onRequestFinished();
        }

    }
}
