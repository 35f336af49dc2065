package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView;

class EmojiAppendListener implements EmojiconGridView.OnEmojiconClickedListener {
    final PhotoEditFragment host;

    EmojiAppendListener(PhotoEditFragment host) {
        this.host = host;
    }

    @Override
    public void onEmojiconClicked(bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon msg) {
        // append adds the text at the end of textInput, not at the cursor.
        host.textInput.append(msg.getEmoji());
    }
}
