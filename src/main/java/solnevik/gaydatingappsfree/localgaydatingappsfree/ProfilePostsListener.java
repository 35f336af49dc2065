/*
 * Appends one page of the profile's posts from the reply to ProfileFragment.items and records the
 * reply's itemId. Once past the attach check, the finally block always refreshes the adapter,
 * clears loading and calls hideLoading, even for an error reply or bad JSON.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import Models.Post;

/**
 * A page of the profile's posts, added to the grid; a full page (20) means there may be more.
 */
class ProfilePostsListener implements Response.Listener<JSONObject> {

    final ProfileFragment fragment;

    ProfilePostsListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
            return;
        }
        try {
            // hasMore is reset first, so an error reply or a parse failure leaves no further page
            // flagged.
            fragment.hasMore = false;
            if (!response.getBoolean("error")) {
                fragment.itemId = response.getInt("itemId");
                JSONArray items = response.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    // Posts are appended, not replaced, so earlier pages stay in the list.
                    fragment.items.add(new Post(items.getJSONObject(i)));
                }
                // 20 items give true and 7 give false; a last page of exactly 20 still reports
                // more until a shorter page comes back.
                fragment.hasMore = items.length() == 20;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.adapter.notifyDataSetChanged();
            fragment.loading = false;
            fragment.hideLoading();
        }
    }
}
