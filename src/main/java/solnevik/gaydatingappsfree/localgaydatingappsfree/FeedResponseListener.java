/*
 * Volley success listener for FeedFragment that turns a JSON reply into UserItem objects appended
 * to the fragment's items list. The fragment's loading flag picks the mode: false means a fresh
 * load, so the list is cleared first, and true means a page is being appended. itemCount ends as
 * the number of items in this reply, or 0 on an error flag or parse failure. While the fragment is
 * attached, onItemsLoaded runs afterwards through finally in every case.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.UserItem;
import com.android.volley.Response;

class FeedResponseListener implements Response.Listener<JSONObject> {

    final FeedFragment hostingFragment;

    FeedResponseListener(FeedFragment fragment) {
        hostingFragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Universal handling
        if (hostingFragment.isAdded() && hostingFragment.getActivity() != null) {
            // Setup for new session
            if (!hostingFragment.loading) {
                hostingFragment.items.clear();
            }

            try {
                // Prepare init
                hostingFragment.itemCount = 0;

                // Check for error
                if (!response.getBoolean("error")) {
                    // itemId is read before items, so a missing key throws, skips the items and
                    // leaves itemCount at 0.
                    hostingFragment.itemId = response.getInt("itemId");

                    // Load items
                    if (response.has("items")) {
                        // Fetch Total
                        JSONArray items = response.getJSONArray("items");
                        hostingFragment.itemCount = items.length();

                        if (hostingFragment.itemCount > 0) {
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject itemObject = (JSONObject) items.get(i);
                                UserItem item = new UserItem(itemObject);
                                hostingFragment.items.add(item);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                hostingFragment.onItemsLoaded();
            }
        } else {
            Log.e("ERROR", "FeedFragment Not Added to Activity");
        }
    }
}
