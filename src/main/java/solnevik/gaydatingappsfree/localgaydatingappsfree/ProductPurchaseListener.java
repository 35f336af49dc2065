package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * After a successful inventory query, consumes this product so it can be bought again. A failed
 * query does nothing.
 */
class ProductPurchaseListener implements ApiRequests.BillingHelper.InventoryListener {

    private final CreditsActivity activity;

    ProductPurchaseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(ApiRequests.ApiResponse result, ApiRequests.Inventory inventory) {
        if (result.isFailure()) {
            return;
        }
        activity.billing.consume(inventory.getPurchase("joomdating.balance.com.iap3"), activity.consumeListener);
    }
}
