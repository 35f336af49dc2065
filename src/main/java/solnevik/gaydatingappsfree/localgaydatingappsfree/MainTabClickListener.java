/*
 * Passes the tapped heading's view id to MainFragment.showSection, where any id other than likes,
 * liked or friends shows guests.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class MainTabClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainTabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSection(view.getId());
    }
}
