package bdatingapp.cdatingapp.imessagedatingapp;

/**
 * Replacement for the emoji library's text-entered callback (the library is served nowhere): told
 * of text entered in an EmojiconEditText.
 */
public interface EmojiconTextListener {
    void onTextEntered(EmojiconEditText editText, String text);
}
