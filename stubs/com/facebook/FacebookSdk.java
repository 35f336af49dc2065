package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK core's FacebookSdk: hands back the application context that the
 * app's Application gave it with sdkInitialize(Context).
 */
public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null)
            throw new IllegalStateException("FacebookSdk.sdkInitialize(Context) has not been called");
        return applicationContext;
    }
}
