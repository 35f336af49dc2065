/*
 * Bridges the emoji popup's backspace button to the chat input: each click builds a soft-keyboard
 * DEL key-down event and dispatches it to owner.messageText, so the field deletes as if that key
 * were pressed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class ChatBackspaceClickListener implements EmojiconsPopup.OnEmojiconBackspaceClickedListener {
	final ChatFragment owner;

	ChatBackspaceClickListener(ChatFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onEmojiconBackspaceClicked(View view) {
		// Simulate a backspace key press on the message input
		KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
		owner.messageText.dispatchKeyEvent(event);
	}
}
