/*
 * After an inventory query, consumes the platform's static test purchase through the activity's
 * billing helper and consume listener, so the test item can be bought again. A failed query is
 * ignored.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import billing.IabHelper;
import billing.IabResult;
import billing.Inventory;

class TestPurchaseListener implements IabHelper.QueryInventoryFinishedListener {

    private final CreditsActivity activity;

    TestPurchaseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            return;
        }
        // Uses the reserved test product id rather than a real product.
        activity.billing.consumeAsync(inventory.getPurchase("android.test.purchased"), activity.consumeListener);
    }
}
