package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

/**
 * Who liked a post (extra itemId, read by LikeFragment).
 */
public class UserLikersActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.likes_title;
    }

    @Override
    Fragment newFragment() {
        return new LikeFragment();
    }
}
