/*
 * Sends the send box's gift through ChatInputFragment.sendGift when a connection is present.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

/**
 * Send of the send box; offline only a toast is shown.
 */
class GiftSendClickListener implements View.OnClickListener {

    final ChatInputFragment fragment;

    GiftSendClickListener(ChatInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Connectivity is checked on each tap, so a tap after the connection returns sends without
        // reopening the box.
        if (Kernel.getInstance().isConnected()) {
            fragment.sendGift();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
