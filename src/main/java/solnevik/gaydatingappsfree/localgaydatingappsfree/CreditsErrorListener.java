/*
 * On a Volley error, clears CreditsActivity's loading flag and hides its progress, leaving both
 * the balance and its text unchanged.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class CreditsErrorListener implements com.android.volley.Response.ErrorListener {

	final CreditsActivity activity;

	CreditsErrorListener(CreditsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError errorResponse) {
		activity.loading = false;
		activity.hideProgress();
	}
}
