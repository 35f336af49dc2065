/*
 * Starts the billing purchase flow for the product id ending in iap3 through the credits
 * activity's billing helper, with request code 10001 and the activity's payload.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CreditsIap3ClickListener
        implements View.OnClickListener {
    final CreditsActivity creditsActivity;

    CreditsIap3ClickListener(CreditsActivity activity) {
        this.creditsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        creditsActivity.billing.launchPurchaseFlow(creditsActivity, "joomdating.balance.com.iap3", 10001, creditsActivity.payload, "joomdating.inappbilling");
    }
}
