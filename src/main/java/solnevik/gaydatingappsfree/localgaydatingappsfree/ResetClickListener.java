/*
 * A tap returns the image fragment to its first page by calling showPage with index 0.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final ViewImageFragment owner;

    ResetClickListener(ViewImageFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.showPage(0);
    }
}
