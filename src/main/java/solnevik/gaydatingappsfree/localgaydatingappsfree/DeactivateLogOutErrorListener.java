package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The log-out after deactivation did not reach the server: the deactivated session is forgotten
 * on this device all the same.
 */
class DeactivateLogOutErrorListener implements Response.ErrorListener {

    final DeactivateAccountFragment fragment;

    DeactivateLogOutErrorListener(DeactivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.onLoggedOut();
    }
}
