package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChatMessagesErrorListener implements Response.ErrorListener {
    final ChatFragment fragment;

    ChatMessagesErrorListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            // Only when isAdded() holds and getActivity() is non-null. loading is cleared before onLoadComplete
            // runs. Otherwise only an error is logged.
            this.fragment.loading = false;
            this.fragment.onLoadComplete();
            return;
        }
        Log.e("ERROR", "ChatFragment Not Added to Activity");
    }
}
