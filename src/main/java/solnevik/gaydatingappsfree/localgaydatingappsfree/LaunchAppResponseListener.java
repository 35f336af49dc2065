package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * The deactivated account's session is ended: back to the start screen.
 */
class LaunchAppResponseListener implements Response.Listener<JSONObject> {

    final DeactivateAccountFragment fragment;

    LaunchAppResponseListener(DeactivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.onLoggedOut();
    }
}
