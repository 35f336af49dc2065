/*
 * Shows the credits activity's interstitial ad on click, but only once adLoader reports it as
 * loaded; a click before that does nothing and nothing is queued.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class InterstitialAdClickListener
        implements View.OnClickListener {
    final CreditsActivity creditsActivity;

    InterstitialAdClickListener(CreditsActivity activity) {
        this.creditsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (creditsActivity.adLoader.isLoaded()) {
            creditsActivity.adLoader.show();
        }

    }
}
