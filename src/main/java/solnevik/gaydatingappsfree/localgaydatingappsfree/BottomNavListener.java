package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

class BottomNavListener implements BottomNavigationView.b_2 {
    final HomeActivity activity;

    BottomNavListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public boolean a(MenuItem menuItem) {
        // The keyboard is hidden first. The tapped item's id and title select the section, and
        // true is always returned.
        this.activity.hideKeyboard();
        this.activity.updateSection(menuItem.getItemId(), menuItem.getTitle().toString());
        this.activity.appBar.a(true, true);
        return true;
    }
}
