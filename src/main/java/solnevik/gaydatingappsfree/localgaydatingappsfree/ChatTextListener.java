/*
 * Adds the emoji of each clicked grid item to the chat fragment's message input; append puts it at
 * the end of the text, not at the cursor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ChatTextListener
        implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView.OnEmojiconClickedListener {
    final ChatInputFragment owner;

    ChatTextListener(ChatInputFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onEmojiconClicked(bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon item) {
        this.owner.messageInput.append(item.getEmoji());
    }
}
