package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import Models.Item;

/**
 * A page of the refill history: a refresh replaces the list, a scroll page (isLoading) is
 * appended.
 */
class RefillHistoryResponseListener implements Response.Listener<JSONObject> {

    final RefillHistoryFragment fragment;

    RefillHistoryResponseListener(RefillHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "RefillHistoryFragment Not Added to Activity");
            return;
        }
        if (!fragment.isLoading) {
            fragment.items.clear();
        }
        try {
            // Reset first, so an error reply or a parse failure reports zero items.
            fragment.offset = 0;
            if (!response.getBoolean("error")) {
                fragment.position = response.getInt("itemId");
                JSONArray items = response.getJSONArray("items");
                fragment.offset = items.length();
                for (int i = 0; i < items.length(); i++) {
                    fragment.items.add(new Item(items.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.onHistoryLoaded();
        }
    }
}
