package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's (play-services-ads) MobileAds: there is nothing to set up here.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
