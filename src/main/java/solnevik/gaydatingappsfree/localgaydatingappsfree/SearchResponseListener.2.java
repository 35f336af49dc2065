package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Fills the search results list from a response.
 */
class SearchResponseListener implements Response.Listener<JSONObject> {

	final SearchResultsFragment fragment;

	SearchResponseListener(SearchResultsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			// When the check fails, the response is only logged, but loadingComplete() still runs.
			if (fragment.isAdded() && fragment.getActivity() != null) {
				// A fresh search replaces the list. A load-more appends to it.
				if (!fragment.loadingMore) {
					fragment.itemsList.clear();
				}
				// Reset before the error check, so an error response leaves itemCount at 0.
				fragment.itemCount = 0;
				if (!response.getBoolean("error")) {
					fragment.itemId = response.getInt("itemId");
					if (response.has("items")) {
						final JSONArray itemsArray = response.getJSONArray("items");
						fragment.itemCount = itemsArray.length();
						if (fragment.itemCount > 0) {
							// If parsing throws partway, items already added stay in the list.
							for (int i = 0; i < itemsArray.length(); i++) {
								JSONObject itemObj = (JSONObject) itemsArray.get(i);
								Models.UserItem userItem = new Models.UserItem(itemObj);
								fragment.itemsList.add(userItem);
							}
						}
					}
				}
			} else {
				Log.e("ERROR", "SearchFragment Not Added to Activity");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// Always runs, whatever the outcome.
			fragment.loadingComplete();
		}
	}
}
