package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import Http.Api;
import Http.ErrorResponse;

class SignupErrorListener implements Api.ErrorListener {
	final NewUserActivity activity;

	SignupErrorListener(NewUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(ErrorResponse error) {
		// error must be non-null; a null would throw here, before onSignupFailed is reached.
		Log.e("signup()", error.toString());
		activity.onSignupFailed();
	}
}
