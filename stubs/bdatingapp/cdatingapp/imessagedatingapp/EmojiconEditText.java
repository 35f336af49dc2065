package bdatingapp.cdatingapp.imessagedatingapp;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Replacement for the emoji library's EmojiconEditText (the library is served nowhere): a plain
 * EditText, since the platform draws Unicode emoji itself. A text-entered listener is told the
 * text when the keyboard's send/done action or Enter is used.
 */
public class EmojiconEditText extends EditText implements TextView.OnEditorActionListener {
    EmojiconTextListener textListener;

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextEnteredListener(EmojiconTextListener listener) {
        textListener = listener;
        // the keyboard shows "send" instead of a new line; the text still wraps
        setImeOptions(EditorInfo.IME_ACTION_SEND);
        setRawInputType(getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE && !enter) {
            return false;
        }
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            textListener.onTextEntered(this, getText().toString());
        }
        return true;
    }
}
