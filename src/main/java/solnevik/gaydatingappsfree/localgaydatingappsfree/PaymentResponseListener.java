/*
 * Handles the reply to a premium purchase. A successful reply changes the local balance and the ad
 * setting, then refreshes the fragment's views. Whatever the outcome, the finally block clears
 * requestRunning and dismisses the progress dialog, so the fragment is never left marked as busy,
 * even after a parse error.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class PaymentResponseListener implements Response.Listener<JSONObject> {
    final PremiumFragment fragment;

    PaymentResponseListener(PremiumFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            if (!json.getBoolean("error")) {
                // On success, 480 is deducted locally and ads are switched off. The toast appears
                // only while the fragment is added.
                Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - 480);
                Kernel.getInstance().setShowAds(0);
                if(fragment.isAdded()) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.message_premium_purchased), Toast.LENGTH_SHORT).show();
                }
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
