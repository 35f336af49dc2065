package solnevik.gaydatingappsfree.localgaydatingappsfree;

class CreditsIap2PurchaseListener implements ApiRequests.BillingHelper.InventoryListener {
    final CreditsActivity activity;

    CreditsIap2PurchaseListener(CreditsActivity act) {
        activity = act;
    }

    @Override
    public void onQueryInventoryFinished(ApiRequests.ApiResponse response, ApiRequests.Inventory query) {
        if (response.isFailure()) {
            return;
        }

        activity.billing.consume(
                query.getPurchase("joomdating.balance.com.iap2"),
                activity.consumeListener);
    }
}
