/*
 * Emoji grid click handler that appends the chosen emoji's text to the end of the chat input,
 * wherever the cursor is.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon;

class TextAppendListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView.OnEmojiconClickedListener {
    final ChatInputFragment fragment;

    TextAppendListener(ChatInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiconClicked(Emojicon input) {
        fragment.messageInput.append(input.getEmoji());
    }
}
