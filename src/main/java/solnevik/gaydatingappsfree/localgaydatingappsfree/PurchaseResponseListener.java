/*
 * Completes a premium purchase for PremiumFragment: a reply without the error flag deducts from
 * the cached Kernel balance, marks the user pro and shows a success toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class PurchaseResponseListener implements Response.Listener<JSONObject> {

	final PremiumFragment fragment;

	PurchaseResponseListener(PremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			if (!response.getBoolean("error")) {
				// The new balance is worked out from the cached value rather than read from the
				// reply; a cached 500 becomes 200.
				Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - 300);
				Kernel.getInstance().setPro(1);
				Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_currency_success), Toast.LENGTH_SHORT).show();
				fragment.refreshViews();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// These steps run on success, on an error flag and on a parse failure, so
			// requestRunning is cleared and the dialog closed in each case.
			fragment.requestRunning = false;
			fragment.dismissProgressDialog();
			fragment.refreshViews();
		}
	}
}
