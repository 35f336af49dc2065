package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class SearchResponseListener implements Response.Listener<JSONObject> {

    private final SearchResultsFragment fragment;

    SearchResponseListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {

        // Handles the response only when the isAdded() check passes and an activity is attached.
        // Otherwise it only logs and loadingComplete is skipped.
        if (fragment.isAdded() && fragment.getActivity() != null) {

            try {

                // Clear Previous Data
                if (!fragment.loadingMore) {
                    // A fresh load replaces the list, and a load-more response appends to it.
                    fragment.items.clear();
                }

                // Reset before parsing, so a server error, a missing items key or a parse failure
                // all leave it at 0.
                fragment.arrayLength = 0;

                boolean error = response.getBoolean("error");
                if (!error) {

                    // Set item Count (a filter search reply carries no count and no query)
                    if (response.has("itemCount")) fragment.itemCount = response.getInt("itemCount");

                    // Search Key
                    if (response.has("query")) fragment.queryText = response.getString("query");

                    // Set Next Item Id
                    fragment.itemId = response.getInt("itemId");

                    // A missing items key is not an error. The list stays as cleared or kept
                    // above.
                    if (response.has("items")) {

                        JSONArray arr = response.getJSONArray("items");
                        fragment.arrayLength = arr.length();

                        if (fragment.arrayLength > 0) {

                            for (int i = 0; i < arr.length(); i++) {

                                JSONObject item = (JSONObject) arr.get(i);
                                Models.UserItem row = new Models.UserItem(item);
                                fragment.items.add(row);

                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs for success, server error and parse failure alike.
                fragment.loadingComplete();
                Log.e("response", response.toString());
            }

        } else {
            Log.e("ERROR", "SearchFragment Not Added to Activity");
        }
    }
}
