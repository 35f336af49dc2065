package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's (play-services-ads) AdListener: the callbacks an ad reports to. Each does
 * nothing here; subclasses override the ones they need and call super.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
