/*
 * Click handler on the credits screen that starts the in-app purchase flow for a fixed product id
 * with request code 10001. The outcome goes to the activity's purchaseFinishedListener.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class PurchaseClickListener implements View.OnClickListener {
    final CreditsActivity activity;

    PurchaseClickListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.billing.launchPurchaseFlow(activity, "joomdating.balance.com.iap1", 10001, activity.purchaseFinishedListener, "example.inappbilling");
    }
}
