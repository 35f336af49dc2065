/*
 * Volley error callback for the sticker request in ChatFragment. It changes no state and only
 * logs, with separate messages for a failed load and for a fragment that is no longer attached.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class StickersErrorListener implements com.android.volley.Response.ErrorListener {
    final ChatFragment chatFragment;

    StickersErrorListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (this.chatFragment.isAdded() && this.chatFragment.getActivity() != null) {
            Log.e("ERROR", "ChatFragment Not Load Stickers");
        } else
            Log.e("ERROR", "ChatFragment Not Added to Activity");
    }
}
