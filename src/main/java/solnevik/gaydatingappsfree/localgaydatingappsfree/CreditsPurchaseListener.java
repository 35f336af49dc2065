package solnevik.gaydatingappsfree.localgaydatingappsfree;

import billing.IabHelper;
import billing.IabResult;
import billing.Purchase;

/**
 * End of a purchase flow (the iap1, iap2 and iap3 products): a paid product is looked up in the
 * inventory, whose listener consumes it. An unpaid or failed purchase changes nothing.
 */
class CreditsPurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {

    final CreditsActivity activity;

    CreditsPurchaseListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isFailure()) {
            return;
        }
        if (purchase.getSku().endsWith(".iap1")) {
            activity.billing.queryInventoryAsync(new CreditsIap1PurchaseListener(activity));
        } else if (purchase.getSku().endsWith(".iap2")) {
            activity.billing.queryInventoryAsync(new CreditsIap2PurchaseListener(activity));
        } else if (purchase.getSku().endsWith(".iap3")) {
            activity.billing.queryInventoryAsync(new ProductPurchaseListener(activity));
        }
    }
}
