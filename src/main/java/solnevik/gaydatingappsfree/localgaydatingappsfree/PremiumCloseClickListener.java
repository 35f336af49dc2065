/*
 * Holds the PremiumActivity passed in and finishes it on any click of the view it is set on.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class PremiumCloseClickListener implements View.OnClickListener {
    final PremiumActivity activity;

    PremiumCloseClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        // Finishes PremiumActivity directly from the close button.
        this.activity.finish();
    }
}
