package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Consumes the Google Play static test product after a successful inventory query. A failed query
 * does nothing.
 */
class TestPurchaseListener implements ApiRequests.BillingHelper.InventoryListener {

    private final CreditsActivity activity;

    TestPurchaseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(ApiRequests.ApiResponse result, ApiRequests.Inventory inventory) {
        if (result.isFailure()) {
            return;
        }
        activity.billing.consume(inventory.getPurchase("android.test.purchased"), activity.consumeListener);
    }
}
