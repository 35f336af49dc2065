/*
 * Handles the server reply to a ghost mode purchase: the local balance and a toast on success,
 * then the screen is unlocked and redrawn in every case.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Reply to the ghost mode purchase: on success 200 is taken off the local balance too.
 */
class GhostModeResponseListener implements Response.Listener<JSONObject> {

    final PremiumFragment fragment;

    GhostModeResponseListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error")) {
                // Only the locally cached balance changes, e.g. 500 becomes 300. A reply with an
                // error flag leaves it unchanged.
                Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() - 200);
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_currency_success), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs even on an error reply or a parse failure, so the request guard is cleared, the
            // progress dialog closes and the views show the current balance.
            fragment.requestRunning = false;
            fragment.dismissProgressDialog();
            fragment.refreshViews();
        }
    }
}
