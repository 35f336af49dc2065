package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendsErrorListener implements Response.ErrorListener {
	final FriendsFragment fragment;

	FriendsErrorListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Even on an error the list is refreshed, but only when isAdded() is true and getActivity() is non-null;
		// otherwise it just logs.
		if (fragment.isAdded() && fragment.getActivity() != null) {
			fragment.updateList();
		} else {
			Log.e("ERROR", "Friends Fragment Not Added to Activity");
		}
	}
}
