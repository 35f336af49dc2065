/*
 * Fills the guests fragment's list from a server reply. A fresh load (loadingMore false) clears
 * the list first, so an error reply then leaves it empty, while a load-more appends. lastItemId is
 * stored from the reply, and onLoadComplete runs after every reply handled while the fragment is
 * attached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.UserJsonItem;
import Models.UserItem;
import com.android.volley.Response;

class GuestsResponseListener implements Response.Listener<JSONObject> {
    final GuestsFragment fragment;

    GuestsResponseListener(GuestsFragment guestsFragment) {
        this.fragment = guestsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            if (!this.fragment.loadingMore) {
                this.fragment.guests.clear();
            }
            try {
                // Reset before parsing so a failed or empty reply reports 0; with items it becomes
                // the array length, for example 3 for three items, even if parsing then stops
                // partway.
                this.fragment.resultCount = 0;
                if (!response.getBoolean("error")) {
                    // lastItemId 0 marks the first page, the only case in which the global guests
                    // count is reset.
                    if (this.fragment.lastItemId == 0) {
                        Kernel.getInstance().setGuestsCount(0);
                    }
                    // Read before the items, so a reply without "itemId" throws and adds nothing.
                    this.fragment.lastItemId = response.getInt("itemId");
                    if (response.has("items")) {
                        JSONArray jSONArray = response.getJSONArray("items");
                        this.fragment.resultCount = jSONArray.length();
                        if (this.fragment.resultCount > 0) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                                // The single photo URL fills both photo sizes, online becomes 1 or
                                // 0, and distance is fixed at 0.0.
                                UserJsonItem profileJson = new UserJsonItem(jSONObject);
                                UserItem userItem = new UserItem();
                                userItem.setId(profileJson.getUserId());
                                userItem.setUsername(profileJson.getUsername());
                                userItem.setFullname(profileJson.getFullname());
                                userItem.setLowPhotoUrl(profileJson.getPhotoUrl());
                                userItem.setNormalPhotoUrl(profileJson.getPhotoUrl());
                                userItem.setTimeAgo(profileJson.getTimeAgo());
                                userItem.setOnline(0);
                                if (profileJson.isOnline()) {
                                    userItem.setOnline(1);
                                }
                                userItem.setVerified(profileJson.getVerified());
                                userItem.setDistance(0.0d);
                                userItem.setLastVisit(profileJson.getLastVisit());
                                this.fragment.guests.add(userItem);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error stops the loop; users added before it stay in the list.
                e.printStackTrace();
            } finally {
                this.fragment.onLoadComplete();
            }
        } else {
            Log.e("ERROR", "GuestsFragment Not Added to Activity");
        }
    }
}
