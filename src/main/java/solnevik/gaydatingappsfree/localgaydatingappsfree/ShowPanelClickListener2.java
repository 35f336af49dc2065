package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Opens the fragment's sort panel.
 */
class ShowPanelClickListener2 implements View.OnClickListener {
    final ProfileListFragment fragment;

    ShowPanelClickListener2(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showSortPanel(fragment.sortPanel);
    }
}
