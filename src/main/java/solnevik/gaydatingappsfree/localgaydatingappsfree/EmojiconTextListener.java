package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;

/**
 * Notifies SearchFragment whenever an emoji is entered. The edit text and emoji string are not
 * passed on.
 */
class EmojiconTextListener implements bdatingapp.cdatingapp.imessagedatingapp.a_2 {
    final SearchFragment fragment;

    EmojiconTextListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void a(EmojiconEditText emojiconEditText, String str) {
        this.fragment.onEmojiconEntered();
    }
}
