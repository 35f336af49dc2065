/*
 * Takes the result of an inventory query and, if the query succeeded, asks the activity's billing
 * helper to consume the purchase stored under the first credits product id, reporting to
 * consumeListener; a failed query does nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class CreditsIap1PurchaseListener implements billing.IabHelper.QueryInventoryFinishedListener {
    final CreditsActivity activity;

    CreditsIap1PurchaseListener(CreditsActivity act) {
        activity = act;
    }

    @Override
    public void onQueryInventoryFinished(billing.IabResult response, billing.Inventory query) {
        if (response.isFailure()) {
            return;
        }

        activity.billing.consumeAsync(
                query.getPurchase("joomdating.balance.com.iap1"),
                activity.consumeListener);
    }
}
