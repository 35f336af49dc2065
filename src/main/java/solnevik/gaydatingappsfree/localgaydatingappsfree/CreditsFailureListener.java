package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Discards the call result: the response is closed and nothing on the activity changes.
 */
class CreditsFailureListener implements Callbacks.ApiClient.ApiCallback {

	final CreditsActivity activity;

	CreditsFailureListener(CreditsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Callbacks.ApiCall apiCall, Callbacks.ApiResponse apiResponse) {
		// Closed on every result, so no response is left open.
		apiResponse.close();
	}
}
