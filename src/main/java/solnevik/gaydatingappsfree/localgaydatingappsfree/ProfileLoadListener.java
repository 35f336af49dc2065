/*
 * Handles the profile.get reply for ProfileFragment. When the reply's error flag is false, it
 * stores the raw JSON and a parsed ProfileItem, then rebuilds the friends and fans lists. Once
 * past the attach check, it always clears loading and calls loadingComplete, so the fragment
 * redraws even on an error reply or bad JSON.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import Models.ProfileItem;
import Models.UserItem;
import Models.UserJsonItem;

/**
 * The profile.get reply: the profile, and the first friends and likers for the preview rows.
 */
class ProfileLoadListener implements Response.Listener<JSONObject> {

    final ProfileFragment fragment;

    ProfileLoadListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A reply for a detached fragment is logged and dropped before any field is touched.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
            return;
        }
        try {
            if (!response.getBoolean("error")) {
                fragment.profileJson = response;
                fragment.profile = new ProfileItem(response);
                // user, profile and profileModel all point to the same ProfileItem.
                fragment.user = fragment.profile;
                fragment.profileModel = fragment.profile;
                // Both lists are cleared before they are refilled, so a reload replaces the
                // entries rather than appending to them.
                fragment.friends.clear();
                fragment.fans.clear();
                JSONArray friends = response.getJSONArray("friends");
                for (int i = 0; i < friends.length(); i++) {
                    fragment.friends.add(new UserJsonItem(friends.getJSONObject(i)));
                }
                JSONArray fans = response.getJSONArray("fans");
                for (int i = 0; i < fans.length(); i++) {
                    fragment.fans.add(new UserItem(fans.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            // A missing key or a bad entry stops parsing here and keeps whatever entries were
            // added so far.
            e.printStackTrace();
        } finally {
            fragment.loading = false;
            fragment.loadingComplete();
        }
    }
}
