package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play services' LocationServices: hands out a FusedLocationProviderClient
 * that answers from the platform LocationManager.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
