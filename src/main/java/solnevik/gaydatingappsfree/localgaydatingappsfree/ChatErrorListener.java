/*
 * When a chat request fails, clears the chat fragment's loading flag, unless the fragment is no
 * longer attached to an activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ChatErrorListener implements com.android.volley.Response.ErrorListener {

    final ChatFragment fragment;

    ChatErrorListener(ChatFragment fragmentParam){
        fragment = fragmentParam;
    }

    // Called when the request fails
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        // A detached fragment is left untouched; the failure is only logged.
        if(!fragment.isAdded() || fragment.getActivity() == null){
            Log.e("ERROR", "ChatFragment Not Added to Activity");
            return;
        }

        fragment.loading = false;
    }
}
