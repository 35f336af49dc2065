/*
 * Hides the activity's ad placeholder when an ad fails to load, so no empty box stays on screen.
 * The load, click and impression callbacks do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class AdHideListener implements AdListener {
    final CrossActivity crossActivity;

    AdHideListener(CrossActivity crossActivity) {
        this.crossActivity = crossActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE also gives the placeholder's layout space back to the other
        // views.
        crossActivity.adPlaceholder.setVisibility(View.GONE);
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
