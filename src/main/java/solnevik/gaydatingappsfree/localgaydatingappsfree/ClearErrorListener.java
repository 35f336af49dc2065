package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import network.Api;
import network.ErrorResponse;

class ClearErrorListener implements Api.ErrorListener {
    final NotificationsFragment fragment;

    ClearErrorListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        if (this.fragment.E() && this.fragment.d() != null) {
            // The same cleanup as on success, but items are not cleared, so the list stays as it
            // was after a failed clear.
            this.fragment.hideProgress();
            this.fragment.onLoadComplete();
            Log.e("Clear.error", error.toString());
            return;
        }
        Log.e("ERROR", "NotificationsFragment Not Added to Activity");
    }
}
