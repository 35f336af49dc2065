/*
 * Handles a notifications-clear reply: on success it empties the fragment's item list and sets
 * both the global notifications count and the fragment's itemCount to 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ClearResponseListener implements Response.Listener<JSONObject> {
    final NotificationsFragment fragment;

    ClearResponseListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The fragment is touched only while it is added and has an activity. Otherwise only an error
        // is logged.
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            try {
                // A missing or non-boolean "error" key throws JSONException, so nothing is cleared
                // then, the same as when the server reports an error.
                if (!response.getBoolean("error")) {
                    this.fragment.items.clear();
                    Kernel.getInstance().setNotificationsCount(0);
                    this.fragment.itemCount = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs after success, server error or parse failure alike, so an attached fragment
                // always has its progress hidden and its load completed.
                this.fragment.hideProgress();
                this.fragment.onLoadComplete();
                Log.d("Clear.response", response.toString());
            }
        } else {
            Log.e("ERROR", "NotificationsFragment Not Added to Activity");
        }
    }
}
