/*
 * Shows the username-in-use hint on the username field of the activity reached through the
 * request's watcher when the check reply has its error flag set. A reply without the flag leaves
 * any earlier error text in place.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class UsernameResponseListener implements Response.Listener<JSONObject> {
    final UsernameCheckRequest owner;

    UsernameResponseListener(UsernameCheckRequest request) {
        owner = request;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getBoolean("error")) owner.watcher.activity.usernameLayout.setError(
                    owner.watcher.activity.getString(R.string.username_used_hint));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
