package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Only onError acts. A failed ad load hides adPlaceholder so no empty slot stays on screen. The
 * other callbacks do nothing.
 */
class ConversationAdListener implements AdListener {
    final ConversationActivity activity;

    ConversationAdListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onAdLoaded(Ad ad) {

    }


    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.adPlaceholder.setVisibility(View.GONE);

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
