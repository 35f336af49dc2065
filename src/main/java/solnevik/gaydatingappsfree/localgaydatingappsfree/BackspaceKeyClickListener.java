/*
 * Turns the emoji popup's backspace button into a real delete key press on the chat input, so the
 * field removes the character or emoji before the cursor just as a soft keyboard's delete key
 * would.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class BackspaceKeyClickListener implements EmojiconsPopup.OnEmojiconBackspaceClickedListener {
    final ChatInputFragment owner;

    BackspaceKeyClickListener(ChatInputFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        // Only ACTION_DOWN is sent, and the soft-keyboard flag marks the event as coming from an
        // on-screen key.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        owner.messageInput.dispatchKeyEvent(event);
    }
}
