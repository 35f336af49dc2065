package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import Http.Api;
import Http.ErrorResponse;

class FriendsErrorListener implements Api.ErrorListener {
	final FriendsFragment fragment;

	FriendsErrorListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(ErrorResponse error) {
		// Even on an error the list is refreshed, but only when E() is true and d() is non-null;
		// otherwise it just logs.
		if (fragment.E() && fragment.d() != null) {
			fragment.updateList();
		} else {
			Log.e("ERROR", "Friends Fragment Not Added to Activity");
		}
	}
}
