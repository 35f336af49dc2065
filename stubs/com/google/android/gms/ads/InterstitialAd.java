package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's (play-services-ads) InterstitialAd. No ads can be had here: it never
 * loads and reports nothing (its callers start a new load on every failure, which would never
 * end), so isLoaded() stays false and show() does nothing.
 */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
