package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Loads the page of messages before the oldest one shown.
 */
class OlderMessagesClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    OlderMessagesClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadMessages();
    }
}
