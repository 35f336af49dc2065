package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

/**
 * Gift catalogue; the profileId extra names the recipient: a toolbar and GiftShopFragment.
 */
public class GiftShopActivity extends FragmentHostActivity {

    @Override
    int titleId() {
        return R.string.title_gift_shop;
    }

    @Override
    Fragment newFragment() {
        return new GiftShopFragment();
    }
}
