package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's (play-services-ads) AdRequest and its Builder. A request carries nothing
 * here, since no ad is ever served.
 */
public final class AdRequest {
    /** The error code reported when no ad could be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
