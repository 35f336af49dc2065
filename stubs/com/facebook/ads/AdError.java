package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError: the error an ad callback reports. Only "no
 * fill" ever happens here.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
