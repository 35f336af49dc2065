package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView. No ads can be had here: it is an empty
 * view, and each load reports AdError.NO_FILL to its listener a moment later on the main thread.
 */
public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onError(AdView.this, AdError.NO_FILL);
            }
        });
    }

    /** After destroy a pending load reports nothing. */
    public void destroy() {
        adListener = null;
    }
}
