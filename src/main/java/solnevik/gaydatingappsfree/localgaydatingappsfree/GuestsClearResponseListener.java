/*
 * Success callback for the clear-guests request. If the fragment is attached and the JSON error
 * flag is false, it empties the guests list, sets the Kernel guest count to 0 and resets
 * lastItemId to 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class GuestsClearResponseListener implements com.android.volley.Response.Listener<JSONObject>{
    final GuestsFragment guestsFragment;

    GuestsClearResponseListener(GuestsFragment guestsFragment) {
        this.guestsFragment = guestsFragment;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (guestsFragment.isAdded() && guestsFragment.getActivity() != null) {
            try {
                // A missing or non-boolean error key throws JSONException, which skips the
                // clearing.
                boolean error = object.getBoolean("error");
                if (!error) {
                    guestsFragment.guests.clear();
                    Kernel.getInstance().setGuestsCount(0);
                    guestsFragment.lastItemId = 0;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                guestsFragment.hideProgress();
                guestsFragment.onLoadComplete();
                Log.d("Clear.response", object.toString());
            }
        }
        else Log.e("ERROR", "GuestsFragment Not Added to Activity");
    }
}
