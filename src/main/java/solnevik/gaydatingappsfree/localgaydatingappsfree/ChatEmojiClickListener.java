/*
 * Inserts a picked emoji into the chat input by appending its text to the owner fragment's
 * messageText, so it is added at the end rather than at the cursor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView;

import bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon;

class ChatEmojiClickListener
        implements EmojiconGridView.OnEmojiconClickedListener {
    final ChatFragment owner;

    ChatEmojiClickListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onEmojiconClicked(Emojicon msg) {
        this.owner.messageText.append(msg.getEmoji());
    }
}
