/*
 * Turns one page of the friends list from the server into UserItem rows on the owner fragment.
 * After checking that the fragment is still attached, it either replaces or appends to friends
 * depending on loading. It then records the page cursor lastItemId and the item count, and
 * converts each JSON entry through UserJsonItem. updateList runs in the finally block, so the
 * fragment refreshes after a success, an error reply or a parse failure alike.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import Models.UserItem;
import Models.UserJsonItem;

class FriendsResponseListener
        implements Response.Listener<JSONObject> {
    final FriendsFragment owner;

    FriendsResponseListener(FriendsFragment friendsFragment) {
        this.owner = friendsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // When isAdded() is false or getActivity() is null the response is dropped, and updateList is not
        // called.
        if ((!this.owner.isAdded()) || (this.owner.getActivity() == null)) {
            Log.e("ERROR", "Friends Fragment Not Added to Activity");
            return;
        }
        // Unless a further page is loading, the old rows are dropped so that the reply replaces
        // the list.
        if (!this.owner.loading) {
            this.owner.friends.clear();
        }
        try {
            // itemCount starts at 0, so an error reply or a missing items array reports an empty
            // page.
            this.owner.itemCount = 0;
            if (!response.getBoolean("error")) {
                // A cursor of 0 marks the first page, so only then is the new-friends counter
                // cleared; a follow-up page with lastItemId 40, for example, leaves the counter
                // alone.
                if (this.owner.lastItemId == 0) {
                    Kernel.getInstance().setNewFriendsCount(0);
                }

                this.owner.lastItemId = response.getInt("itemId");
                if (response.has("items")) {
                    JSONArray requests = response.getJSONArray("items");
                    this.owner.itemCount = requests.length();
                    if (this.owner.itemCount > 0) {
                        for (int i = 0; i < requests.length(); i++) {
                            JSONObject o = (JSONObject) requests.get(i);
                            UserJsonItem user = new UserJsonItem(o);
                            UserItem item = new UserItem();
                            item.setId(user.getUserId());
                            item.setState(user.getUserState());
                            item.setUsername(user.getUsername());
                            item.setLowPhotoUrl(user.getPhotoUrl());
                            item.setNormalPhotoUrl(user.getPhotoUrl());
                            item.setFullname(user.getFullname());
                            item.setLocation(user.getLocation());
                            item.setOnline(user.getOnlineStatus());
                            item.setDistance(0.0D);
                            this.owner.friends.add(item);
                        }
                    }
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        } finally {
            this.owner.updateList();
        }
    }
}
