/*
 * Volley error listener that ends a ProfileFragment load by clearing loading and calling
 * loadingComplete, but only while the fragment is added and has an activity; otherwise it just
 * logs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileLoadErrorListener implements Response.ErrorListener {

	final ProfileFragment hostingFragment;

	ProfileLoadErrorListener(ProfileFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (hostingFragment.isAdded() && hostingFragment.getActivity() != null) {
			hostingFragment.loading = false;
			hostingFragment.loadingComplete();
		} else {
			Log.e("ERROR", "ProfileFragment Not Added to Activity");
		}
	}
}
