/*
 * On a network error, only tells the chat input fragment that its request ended, the same call
 * BalanceUpdateListener makes after a reply.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RefreshErrorListener implements Response.ErrorListener {
    final ChatInputFragment activity;

    RefreshErrorListener(ChatInputFragment fragment) {
        activity = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.onRequestFinished();
    }
}
