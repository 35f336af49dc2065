/*
 * Applies one notifications reply to NotificationsFragment's shared state: the items list,
 * itemCount and the itemId cursor used by the next NotificationsRequest. The fragment's loading
 * flag picks the mode, false for a first load that replaces the list and true for a further page
 * that appends. Once the attachment check passes, onLoadComplete runs on every path.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.Notification;

/**
 * One page of notifications: a first load replaces the list (and zeroes the counter), a further
 * page is appended.
 */
class NotificationsResponseListener implements Response.Listener<JSONObject> {
    final NotificationsFragment fragment;

    NotificationsResponseListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "NotificationsFragment Not Added to Activity");
            // Returning here skips onLoadComplete, so the fragment's loading state is left as it
            // was.
            return;
        }
        if (!fragment.loading) {
            fragment.items.clear();
        }
        try {
            // Reset before parsing, so an error reply or a JSONException leaves itemCount at 0.
            fragment.itemCount = 0;
            if (!response.getBoolean("error")) {
                // Checked before the cursor is overwritten: only a reply to a first-page request
                // zeroes Kernel's unread count.
                if (fragment.itemId == 0) {
                    Kernel.getInstance().setNotificationsCount(0);
                }
                // For example, a first load with itemId 0 and a reply {error:false, itemId:57,
                // items:[3 objects]} clears the list, zeroes the counter, sets itemId to 57 and
                // itemCount to 3.
                fragment.itemId = response.getInt("itemId");
                if (response.has("items")) {
                    JSONArray items = response.getJSONArray("items");
                    fragment.itemCount = items.length();
                    for (int i = 0; i < items.length(); i++) {
                        fragment.items.add(new Notification(items.getJSONObject(i)));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.onLoadComplete();
        }
    }
}
