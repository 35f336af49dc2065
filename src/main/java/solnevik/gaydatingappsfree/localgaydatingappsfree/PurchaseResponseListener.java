package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a purchase response.
 */
class PurchaseResponseListener implements M.s_2.b_2<JSONObject> {

	final PremiumFragment fragment;

	PurchaseResponseListener(PremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(JSONObject response) {
		try {
			if (!response.getBoolean("error")) {
				// Deducts 300 locally, so a balance of 500 becomes 200. The server balance is not
				// re-read.
				Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - 300);
				Kernel.getInstance().setPro(1);
				Toast.makeText(fragment.d(), fragment.d(R.string.txt_currency_success), Toast.LENGTH_SHORT).show();
				fragment.refreshViews();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			fragment.requestRunning = false;
			fragment.dismissProgressDialog();
			fragment.refreshViews();
		}
	}
}
