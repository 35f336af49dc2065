/*
 * Error callback for the sign-up request: it logs the Volley error under the signup() tag and lets
 * the activity handle the failure through onSignupFailed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SignupErrorListener implements Response.ErrorListener {
	final NewUserActivity activity;

	SignupErrorListener(NewUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("signup()", error.toString());
		activity.onSignupFailed();
	}
}
