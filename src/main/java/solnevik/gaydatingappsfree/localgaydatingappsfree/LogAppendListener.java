package solnevik.gaydatingappsfree.localgaydatingappsfree;

import ui.emoji.keyboard.EmojiGrid;

class LogAppendListener implements EmojiGrid.OnEmojiClickedListener {
    final PhotoEditFragment host;

    LogAppendListener(PhotoEditFragment host) {
        this.host = host;
    }

    @Override
    public void onEmojiClicked(Events.ChatMessage msg) {
        // append adds the text at the end of logView, not at the cursor.
        host.logView.append(msg.getText());
    }
}
