/*
 * AdMob listener that asks HomeActivity to set up a new interstitial after one is closed and also
 * after one fails to load, so that another ad gets prepared.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

	final HomeActivity activity;

	HomeAdListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		activity.initAdmobInterstitial();
	}

	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		activity.initAdmobInterstitial();
	}
}
