/*
 * Keyboard listener for the emoji popup in PhotoEditFragment. When the soft keyboard closes, it
 * dismisses popupWindow if that is showing; keyboard opens are ignored.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

class PostKeyboardCloseListener implements EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
    final PhotoEditFragment host;

    PostKeyboardCloseListener(PhotoEditFragment host) {
        this.host = host;
    }

    @Override
    public void onKeyboardClose() {
        if (host.popupWindow.isShowing()) {
            host.popupWindow.dismiss();
        }
    }

    @Override
    public void onKeyboardOpen(int height) {

    }

}
