/*
 * On tap, asks ProfileListFragment to show a panel, passing the fragment's own listPanel field as
 * read at click time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final ProfileListFragment fragment;

    ShowPanelClickListener(ProfileListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPanel(fragment.listPanel);
    }
}
