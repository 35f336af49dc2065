/*
 * Volley success listener that updates the attached ProfileFragment's profile with likesCount and
 * myLike when the reply's error flag is false. Each key is applied only if present, and
 * updateLikes runs only after a new count is set.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ProfileLikesCallback implements Response.Listener<JSONObject> {

	final ProfileFragment hostingFragment;

	ProfileLikesCallback(ProfileFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (hostingFragment.isAdded() && hostingFragment.getActivity() != null) {
			try {
				if (!response.getBoolean("error")) {

					if (response.has("likesCount")) {
						hostingFragment.profile.setLikesCount(response.getInt("likesCount"));
						hostingFragment.updateLikes();
					}

					if (response.has("myLike")) {
						hostingFragment.profile.setMyLike(response.getBoolean("myLike"));
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Runs even on a JSON error, so loading is cleared, loadingComplete is called and
				// both progress views are hidden whatever the reply held.
				hostingFragment.loading = false;
				hostingFragment.loadingComplete();
				hostingFragment.progressBar.setVisibility(View.GONE);
				hostingFragment.progressOverlay.setVisibility(View.GONE);
			}
		} else {
			Log.e("ERROR", "ProfileFragment Not Added to Activity");
		}
	}
}
