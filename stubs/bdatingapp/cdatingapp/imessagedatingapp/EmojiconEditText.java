package bdatingapp.cdatingapp.imessagedatingapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Replacement for the emoji library's EmojiconEditText (the library is served nowhere): a plain
 * EditText, since the platform draws Unicode emoji itself.
 */
public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
