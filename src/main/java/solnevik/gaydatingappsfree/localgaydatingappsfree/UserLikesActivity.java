package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

/**
 * Who liked the profile (extra profileId, the own one by default): hosts FansFragment.
 */
public class UserLikesActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.likes_title;
    }

    @Override
    Fragment newFragment() {
        return new FansFragment();
    }
}
