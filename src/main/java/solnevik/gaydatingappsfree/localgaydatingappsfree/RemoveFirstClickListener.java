/*
 * On click, calls remove with 0 on the view-image fragment; the argument is fixed, so every click
 * passes the same value.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class RemoveFirstClickListener
        implements View.OnClickListener {
    final ViewImageFragment viewImageFragment;

    RemoveFirstClickListener(ViewImageFragment fragment) {
        this.viewImageFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.viewImageFragment.remove(0);
    }
}
