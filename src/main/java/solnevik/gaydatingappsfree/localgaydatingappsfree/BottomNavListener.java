/*
 * Handles bottom navigation taps for HomeActivity. It hides the keyboard, switches to the page for
 * the tapped item's id and title, and expands the app bar with animation. Returning true marks the
 * item as selected.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    BottomNavListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        this.activity.hideKeyboard();
        this.activity.selectPage(menuItem.getItemId(), menuItem.getTitle().toString());
        this.activity.appBar.setExpanded(true, true);
        return true;
    }
}
