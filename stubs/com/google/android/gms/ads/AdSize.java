package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's (play-services-ads) AdSize: only the standard banner size.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
