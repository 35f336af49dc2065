package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.AdapterView;

/**
 * A sticker tapped in the panel goes with the next message.
 */
class StickerClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment fragment;

    StickerClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onStickerSelected(position);
    }
}
