/*
 * Fills the FragmentHostActivity hooks with the support title and a new SupportFragment, and adds
 * the support menu to the toolbar.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;
import android.view.Menu;

/**
 * Support ticket form: a toolbar whose send item (menu_support) SupportFragment handles.
 */
public class UserSupportActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.settings_support;
    }

    @Override
    Fragment newFragment() {
        return new SupportFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_support, menu);
        // Returning true lets the inflated menu be shown; false would hide it.
        return true;
    }
}
