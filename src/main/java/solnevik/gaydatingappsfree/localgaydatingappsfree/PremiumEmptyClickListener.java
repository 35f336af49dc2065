/*
 * Click handler for PremiumActivity. Its onClick body is empty, so clicks it receives cause no
 * action.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class PremiumEmptyClickListener implements View.OnClickListener {
    final PremiumActivity activity;

    PremiumEmptyClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
