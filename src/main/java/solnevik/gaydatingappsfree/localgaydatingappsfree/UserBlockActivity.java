/*
 * Fills FragmentHostActivity's two hooks with the blocked-users title string and a new
 * BlacklistFragment for each newFragment call.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

/**
 * Blocked users list: a toolbar and BlacklistFragment.
 */
public class UserBlockActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.settings_blocked;
    }

    @Override
    Fragment newFragment() {
        return new BlacklistFragment();
    }
}
