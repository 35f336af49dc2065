package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

/**
 * Received gifts (a profile's gift box; profileId extra, none = own): a toolbar and GiftsFragment.
 */
public class UserBoxActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.title_gifts;
    }

    @Override
    Fragment newFragment() {
        return new GiftsFragment();
    }
}
