/*
 * Applies a confirmed unlike to ProfileFragment's profile. When the reply's error field is false,
 * it clears the profile's own like, lowers its like count by one and redraws the like view. For an
 * attached fragment, the finally block clears likeRequestPending and updates the like state,
 * whether the reply succeeded, failed or could not be parsed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class UnlikeResponseListener implements Response.Listener<JSONObject> {

    final ProfileFragment fragment;

    UnlikeResponseListener(ProfileFragment profilefragment) {
        super();
        fragment = profilefragment;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
        } else {
            try {
                    if (!jsonobject.getBoolean("error")) {
                        fragment.profile.setMyLike(false);
                        // The count is adjusted locally, not read from the reply; for example, 12
                        // likes becomes 11.
                        fragment.profile.setLikesCount(fragment.profile.getLikesCount() - 1);
                        fragment.refreshLikeView();
                    }
                } catch (JSONException jsonexception2) {

                    jsonexception2.printStackTrace();

                } finally {

                    fragment.likeRequestPending = false;
                    fragment.updateLikeState();
                }
      }
   }
}
