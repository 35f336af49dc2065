package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;

/**
 * Notifies ViewImageFragment whenever an emoji is entered. The edit text and emoji string are not
 * passed on.
 */
class EmojiconTextListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextListener {
    final ViewImageFragment fragment;

    EmojiconTextListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(EmojiconEditText emojiconEditText, String str) {
        this.fragment.onEmojiconEntered();
    }
}
