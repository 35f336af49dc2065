package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;

/**
 * Notifies SearchFragment whenever an emoji is entered. The edit text and emoji string are not
 * passed on.
 */
class EmojiconTextListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextListener {
    final SearchFragment fragment;

    EmojiconTextListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onTextEntered(EmojiconEditText emojiconEditText, String str) {
        this.fragment.onEmojiconEntered();
    }
}
