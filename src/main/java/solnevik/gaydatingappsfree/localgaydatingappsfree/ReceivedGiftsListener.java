package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import Models.Gift;

/**
 * A page of received gifts: a refresh replaces the list, a scroll page (loading) is appended.
 */
class ReceivedGiftsListener implements Response.Listener<JSONObject> {

    final GiftsFragment fragment;

    ReceivedGiftsListener(GiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "GiftsFragment Not Added to Activity");
            return;
        }
        if (!fragment.loading) {
            fragment.gifts.clear();
        }
        try {
            // Reset first, so an error reply or a parse failure reports zero items.
            fragment.itemCount = 0;
            if (!response.getBoolean("error")) {
                fragment.itemId = response.getInt("itemId");
                JSONArray items = response.getJSONArray("items");
                fragment.itemCount = items.length();
                for (int i = 0; i < items.length(); i++) {
                    fragment.gifts.add(new Gift(items.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.onGiftsLoaded();
        }
    }
}
