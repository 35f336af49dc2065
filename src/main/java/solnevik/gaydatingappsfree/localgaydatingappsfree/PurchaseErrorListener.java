/*
 * On a failed Volley purchase request, marks PremiumFragment's request as finished, redraws its
 * views and dismisses the progress dialog, leaving the cached balance and pro state unchanged.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PurchaseErrorListener implements Response.ErrorListener {

	final PremiumFragment fragment;

	PurchaseErrorListener(PremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError errorResponse) {
		fragment.requestRunning = false;
		fragment.refreshViews();
		fragment.dismissProgressDialog();
	}
}
