/*
 * Copies optional counters from a server reply into the Kernel singleton. Each of messagesCount,
 * seenTyping and rewardedAds is set only if it is present. A missing error key or a non-integer
 * value throws, and any counters set before the throw are kept.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class CountersListener implements com.android.volley.Response.Listener<JSONObject> {
    final Kernel kernel;

    CountersListener(Kernel k) {
        kernel = k;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            if (!jsonObject.getBoolean("error")) {
                if (jsonObject.has("messagesCount"))
                    Kernel.getInstance().setMessagesCount(jsonObject.getInt("messagesCount"));
                if (jsonObject.has("seenTyping"))
                    Kernel.getInstance().setSeenTyping(jsonObject.getInt("seenTyping"));
                if (jsonObject.has("rewardedAds"))
                    Kernel.getInstance().setRewardedAds(jsonObject.getInt("rewardedAds"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
