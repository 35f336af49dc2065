/*
 * Sends the emoji keyboard's backspace button to the chat input as if the soft keyboard's delete
 * key had been pressed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

class BackspaceKeyListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup.OnEmojiconBackspaceClickedListener {
    final ChatInputFragment fragment;

    BackspaceKeyListener(ChatInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        // Simulates a delete key press coming from the soft keyboard
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        // Dispatching through the input view lets its own key handling perform the delete at the
        // current cursor position.
        fragment.messageInput.dispatchKeyEvent(event);
    }
}
