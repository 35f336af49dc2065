/*
 * Applies a like-status reply to the image shown in ViewImageFragment. Without an error flag it
 * copies likesCount and myLike into the fragment's item; the fragment then redraws its likes even
 * when the reply was an error or malformed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class LikeStatusResponseListener implements Response.Listener<JSONObject> {
    final ViewImageFragment owner;

    LikeStatusResponseListener(ViewImageFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(JSONObject result) {
        // A reply that arrives after the fragment is detached is logged and dropped, so
        // updateLikes never runs without an activity.
        if ((!owner.isAdded() || (owner.getActivity() == null))) {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
            return;
        }
        try {
            boolean error = result.getBoolean("error");
            if (!error) {
                owner.item.setLikesCount(result.getInt("likesCount"));
                owner.item.setMyLike(result.getBoolean("myLike"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            owner.updateLikes();
        }
    }
}
