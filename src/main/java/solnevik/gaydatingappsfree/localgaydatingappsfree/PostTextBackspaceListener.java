package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class PostTextBackspaceListener implements EmojiconsPopup.OnEmojiconBackspaceClickedListener {
    final PhotoEditFragment owner;

    PostTextBackspaceListener(PhotoEditFragment owner) {
        this.owner = owner;
    }

    /**
     * Only a key-down event is dispatched, with no matching key-up; its flags mark it as coming
     * from the soft keyboard and keep touch mode.
     */
    @Override
    public void onEmojiconBackspaceClicked(View view) {
        // Sends a delete key press (KEYCODE_DEL) to the input field
        owner.textInput.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }
}
