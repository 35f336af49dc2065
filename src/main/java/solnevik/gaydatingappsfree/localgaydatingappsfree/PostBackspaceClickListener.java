/*
 * Turns the emoji popup's backspace button into a delete key press on the fragment's textInput, so
 * the field removes the character before the cursor as the keyboard would.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

class PostBackspaceClickListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup.OnEmojiconBackspaceClickedListener {

    final PhotoEditFragment hostingFragment;

    PostBackspaceClickListener(PhotoEditFragment fragment) {
        hostingFragment = fragment;
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        KeyEvent event = new KeyEvent(0,0,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL,0,0,0,0,KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        hostingFragment.textInput.dispatchKeyEvent(event);
    }
}
