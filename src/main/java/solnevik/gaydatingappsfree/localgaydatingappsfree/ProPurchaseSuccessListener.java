/*
 * Handles the server reply to a premium purchase. When "error" is false it deducts 240 from the
 * stored balance, marks the account pro and shows a success toast. The finally block always clears
 * requestRunning, closes the progress dialog and refreshes the views.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ProPurchaseSuccessListener implements Response.Listener<JSONObject> {

    private final PremiumFragment fragment;

    ProPurchaseSuccessListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {

        // If the reply lacks "error", getBoolean throws and the JSONException path skips the
        // balance and pro updates.
        boolean error = true;

        try {

            error = response.getBoolean("error");
            if (!error) {
                // For example, a balance of 300 becomes 60.
                Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - 240);
                Kernel.getInstance().setPro(1);

                // Show Success Message
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msgPurchaseSuccessPremium), Toast.LENGTH_SHORT).show();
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
