package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import network.Api;
import network.ErrorResponse;

class ChatErrorListener implements Api.ErrorListener {
    final ChatFragment fragment;

    ChatErrorListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        if (this.fragment.E() && this.fragment.d() != null) {
            // Only when E() holds and d() is non-null. loading is cleared before onLoadComplete
            // runs. Otherwise only an error is logged.
            this.fragment.loading = false;
            this.fragment.onLoadComplete();
            return;
        }
        Log.e("ERROR", "ChatFragment Not Added to Activity");
    }
}
