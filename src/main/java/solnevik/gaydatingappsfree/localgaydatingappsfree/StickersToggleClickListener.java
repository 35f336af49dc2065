/*
 * Sends each click to ChatFragment.toggleStickers and ignores the clicked view, so the open or
 * closed state lives in the fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Opens or closes the sticker panel.
 */
class StickersToggleClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    StickersToggleClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleStickers();
    }
}
