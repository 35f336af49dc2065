/*
 * Handles the balance reply for CreditsActivity: a reply without the error flag stores any balance
 * it carries in the Kernel singleton and, when the listener was built with refresh true, calls
 * onBalanceUpdated.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class CreditsBalanceResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	final CreditsActivity activity;
	/**
	 * Unboxed in onResponse, so it must not be null.
	 */
	final Boolean refresh;

	CreditsBalanceResponseListener(CreditsActivity activity, Boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			if (!response.getBoolean("error")) {
				if (response.has("balance")) {
					Kernel.getInstance().setBalance(response.getInt("balance"));
				}
				if (refresh) {
					activity.onBalanceUpdated();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// Runs on every outcome: it clears the loading flag, hides the progress and redraws
			// the balance text from whatever the Kernel now holds.
			activity.loading = false;
			activity.hideProgress();
			activity.updateBalanceText();
		}
	}
}
