/*
 * Facebook banner callbacks where only a load error acts, by hiding the banner wrapper. Load,
 * click and impression events do nothing here.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListener implements AdListener {
    private final HomeActivity activity;

    FacebookAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // GONE rather than INVISIBLE, so the empty wrapper takes no layout space.
        activity.bannerWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
