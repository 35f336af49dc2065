/*
 * Success callback that loads posts for StoryFragment. While loading is false, the list is cleared
 * first so the reply replaces it; while loading is true, the posts are appended. A false error
 * flag stores the reply's itemId and turns each entry of items into a Models.Post. onStreamLoaded
 * then runs in the finally block, after either success or a parse error.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class StoryResponseListener implements Response.Listener<JSONObject>{
    final StoryFragment storyFragment;

    StoryResponseListener(StoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (storyFragment.isAdded() && storyFragment.getActivity() != null) {
            // Clearing happens before parsing, so when loading is false a reply that fails to
            // parse still leaves the list empty.
            if (!storyFragment.loading) storyFragment.items.clear();
            try {
                // itemCount ends as the number of items received. For example, 12 items give 12, and
                // an error or a missing "items" key gives 0.
                storyFragment.itemCount = 0;
                boolean error = object.getBoolean("error");
                if (!error) {
                    // getInt throws if itemId is missing, so such a reply adds no posts and
                    // itemCount stays 0.
                    storyFragment.itemId = object.getInt("itemId");
                    if (object.has("items")) {
                        JSONArray items = object.getJSONArray("items");
                        storyFragment.itemCount = items.length();
                        if (storyFragment.itemCount > 0) {
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject itemObj = (JSONObject) items.get(i);
                                Models.Post counter = new Models.Post(itemObj);
                                storyFragment.items.add(counter);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                storyFragment.onStreamLoaded();
            }
        }
        else Log.e("ERROR", "StoryFragment Not Added to Activity");
    }
}
