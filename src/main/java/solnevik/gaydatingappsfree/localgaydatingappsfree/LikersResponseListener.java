package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import Models.UserItem;

class LikersResponseListener
        implements Response.Listener<JSONObject> {
    final LikeFragment owner;

    LikersResponseListener(LikeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // When isAdded() is false or getActivity() is null the response is dropped, and onDataLoaded is not called
        // either.
        if ((!this.owner.isAdded()) || (this.owner.getActivity() == null)) {
            Log.e("ERROR", "LikersFragment Not Added to Activity");
            return;
        }
        // Previous likers are kept only when loading is set, so a further page appends; otherwise
        // the list is replaced.
        if (!this.owner.loading) {
            this.owner.items.clear();
        }
        // offset ends as the number of likers received: 0 on error, on a missing array or on a
        // parse failure. The finally block runs onDataLoaded on every path past the guard.
        try {
            this.owner.offset = 0;
            if (!response.getBoolean("error")) {
                this.owner.likeId = response.getInt("likeId");
                if (response.has("likers")) {
                    JSONArray likers = response.getJSONArray("likers");
                    this.owner.offset = likers.length();
                    if (this.owner.offset > 0) {
                        for (int i = 0; i < likers.length(); i++) {
                            JSONObject o = (JSONObject) likers.get(i);
                            UserItem item = new UserItem(o);
                            this.owner.items.add(item);
                        }
                    }
                }
                return;
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            return;
        } finally {
            this.owner.onDataLoaded();
        }
    }
}
