/*
 * Sends the chat message when the emoji text field reports entered text, by calling the chat
 * fragment's sendMessage without passing the text along.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextListener;

class TextSubmitListener implements EmojiconTextListener {
    final ChatFragment owner;

    TextSubmitListener(ChatFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onTextEntered(EmojiconEditText emojiconEditText, String text) {
        owner.sendMessage();
    }
}
