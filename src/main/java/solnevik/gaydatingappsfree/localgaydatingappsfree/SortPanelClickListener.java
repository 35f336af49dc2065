/*
 * A click handler that hands the fragment's own sortPanel field back to its showSortPanel method
 * and ignores which view was clicked.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Opens the fragment's sort panel.
 */
class SortPanelClickListener implements View.OnClickListener {
    final ProfileListFragment fragment;

    SortPanelClickListener(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showSortPanel(fragment.sortPanel);
    }
}
