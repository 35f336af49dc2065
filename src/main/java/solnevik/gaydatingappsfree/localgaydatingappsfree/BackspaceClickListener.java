/*
 * Turns the emoji popup's backspace button into a delete key press on the image view's comment
 * field. The text field then removes text the same way a soft keyboard delete would.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

class BackspaceClickListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup.OnEmojiconBackspaceClickedListener {

    final ViewImageFragment fragment;

    BackspaceClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        // Simulates a soft keyboard delete key press in the comment field
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        // Only an ACTION_DOWN event is dispatched. The field handles it as one delete press.
        fragment.commentText.dispatchKeyEvent(event);
    }
}
