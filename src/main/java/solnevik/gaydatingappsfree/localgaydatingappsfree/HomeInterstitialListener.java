/*
 * Facebook ads interstitial listener for HomeActivity. Only dismissal and errors act, and both
 * call loadFacebookInterstitial so that a new ad is requested; display, load, click and impression
 * events do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class HomeInterstitialListener implements InterstitialAdListener {

	final HomeActivity activity;

	HomeInterstitialListener(HomeActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		activity.loadFacebookInterstitial();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		activity.loadFacebookInterstitial();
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
