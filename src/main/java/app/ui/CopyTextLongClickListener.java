/*
 * Copies a received chat message's text to the clipboard on long press and shows a short
 * confirmation toast. MessageAdapter attaches it to the body text of messages from other senders.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.ChatMessage;

class CopyTextLongClickListener implements View.OnLongClickListener {

    final MessageAdapter adapter;
    final ChatMessage item;

    CopyTextLongClickListener(final MessageAdapter adapter, final ChatMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The activity held by the adapter supplies the clipboard. Each "<br>" becomes a newline,
        // so "ok<br>bye" is copied as two lines.
        ClipboardManager clipboard = (ClipboardManager) adapter.activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("msg", item.getText().replaceAll("<br>", "\n"));
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.activity, adapter.activity.getString(R.string.message_copied), Toast.LENGTH_SHORT).show();
        // False lets the long press continue to any other handlers on the view.
        return false;
    }
}
