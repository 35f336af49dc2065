package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchListener
        implements View.OnTouchListener {
    final ViewImageFragment owner;

    EditorTouchListener(ViewImageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Opens the keyboard on ACTION_DOWN. Returning false lets the field handle the
        // touch as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.showKeyboard(this.owner.commentText);
        }
        return false;
    }
}
