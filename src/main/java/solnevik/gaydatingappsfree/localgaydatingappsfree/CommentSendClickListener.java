/*
 * Hands each click on the view it is set on to ViewImageFragment.send, which holds all of the
 * sending logic.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CommentSendClickListener implements View.OnClickListener {
    final ViewImageFragment fragment;

    CommentSendClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.send();
    }
}
