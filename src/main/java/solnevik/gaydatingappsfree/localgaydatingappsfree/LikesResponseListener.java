/*
 * Parses one page of fans for FansFragment. Unless loadingMore is set, the old list is cleared
 * first; otherwise new users are appended. While the fragment is attached, the finally block calls
 * refreshList even after a parse error. A detached fragment returns early and nothing changes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.UserItem;
import com.android.volley.Response;

class LikesResponseListener implements Response.Listener<JSONObject> {
    final FansFragment fragment;

    LikesResponseListener(FansFragment fansFragment) {
        this.fragment = fansFragment;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        if (!this.fragment.isAdded() || this.fragment.getActivity() == null) {
            Log.e("ERROR", "LikesFragment Not Added to Activity");
            return;
        }
        if (!this.fragment.loadingMore) {
            this.fragment.items.clear();
        }
        try {
            // offset is set to 0 first, so an error flag or a missing "items" array leaves it at
            // 0. Otherwise it becomes the page size, for example 20 parsed items give 20.
            this.fragment.offset = 0;
            if (!jSONObject.getBoolean("error")) {
                // itemId is only updated when "error" is false.
                this.fragment.itemId = jSONObject.getInt("itemId");
                if (jSONObject.has("items")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("items");
                    this.fragment.offset = jSONArray.length();
                    if (this.fragment.offset > 0) {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            UserItem userItem = new UserItem((JSONObject) jSONArray.get(i));
                            this.fragment.items.add(userItem);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            this.fragment.refreshList();
        }
    }
}
