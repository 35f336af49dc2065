/*
 * OkHttp callback whose result CreditsActivity never reads: a response only has its body closed so
 * that its connection is released, and a failure is dropped without any action.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class CreditsFailureListener implements com.squareup.okhttp.Callback {

	final CreditsActivity activity;

	CreditsFailureListener(CreditsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(com.squareup.okhttp.Response apiResponse) throws java.io.IOException {
		apiResponse.body().close();
	}

	@Override
	public void onFailure(com.squareup.okhttp.Request request, java.io.IOException e) {
	}
}
