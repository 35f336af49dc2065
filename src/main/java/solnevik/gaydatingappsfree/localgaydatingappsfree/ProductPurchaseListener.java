/*
 * After an inventory query, consumes the balance product's purchase through the activity's billing
 * helper and reports to the activity's consume listener. A failed query stops before anything is
 * consumed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import billing.IabHelper;
import billing.IabResult;
import billing.Inventory;

class ProductPurchaseListener implements IabHelper.QueryInventoryFinishedListener {

    private final CreditsActivity activity;

    ProductPurchaseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            return;
        }
        // The product id must match the one that was bought for the consume to apply to it.
        activity.billing.consumeAsync(inventory.getPurchase("joomdating.balance.com.iap3"), activity.consumeListener);
    }
}
