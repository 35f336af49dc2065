package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner callbacks. A failed load falls back to the Facebook banner. The wrapper is shown only
 * from onAdLoaded().
 */
class AdMobListener extends AdListener {
    private final HomeActivity activity;

    AdMobListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.loadFacebookBanner();
        Log.e("ADMOB", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerWrapper.setVisibility(View.VISIBLE);
        Log.e("ADMOB", "onAdLoaded");
    }
}
