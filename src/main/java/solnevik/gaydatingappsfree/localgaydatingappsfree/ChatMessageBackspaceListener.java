package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.KeyEvent;
import android.view.View;

class ChatMessageBackspaceListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup.OnEmojiconBackspaceClickedListener {
   final ChatFragment host;

   ChatMessageBackspaceListener(ChatFragment fragment) {
      this.host = fragment;
   }

   public void onEmojiconBackspaceClicked(View view) {
      // simulated DEL key press on the input field
      KeyEvent event = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
      // Only a key-down event is dispatched; no matching key-up follows.
      this.host.messageText.dispatchKeyEvent(event);
   }
}
