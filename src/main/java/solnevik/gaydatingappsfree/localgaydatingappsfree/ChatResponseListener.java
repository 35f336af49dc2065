/*
 * Logs a chat request's JSON reply, but only while the chat fragment is still attached to an
 * activity. Otherwise it logs that the fragment is detached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class ChatResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final ChatFragment chatFragment;

    ChatResponseListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(chatFragment.isAdded() && chatFragment.getActivity() != null) {
            try {
                // A missing or non-boolean "error" key throws JSONException, which is only
                // printed. The finally block logs the whole response either way.
                response.getBoolean("error");
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                Log.e("TAG", response.toString());
            }
        } else {
            Log.e("ERROR", "ChatFragment Not Added to Activity");
        }
    }
}
