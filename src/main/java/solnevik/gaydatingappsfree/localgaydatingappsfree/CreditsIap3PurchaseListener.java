/*
 * Completes a credits purchase once the billing helper has consumed it: the product id picks the
 * pack, the activity is told which pack was consumed, and the pack's credits are added to Kernel's
 * balance and passed to the activity's addFunds. A failed consume or an unmatched product id
 * changes nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class CreditsIap3PurchaseListener implements billing.IabHelper.OnConsumeFinishedListener {
    final CreditsActivity activity;

    CreditsIap3PurchaseListener(CreditsActivity act) {
        activity = act;
    }

    @Override
    public void onConsumeFinished(billing.Purchase info, billing.IabResult response) {
        if (response.isFailure()) {
            return;
        }
        if (info.getSku().equals("joomdating.balance.com.iap1")) {
            activity.onIap1Consumed();
            // Packs give 60, 140 and 240 credits; for example, a balance of 100 becomes 160 after
            // the first pack.
            Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() + 60);
            activity.addFunds(60, true);
        } else if (info.getSku().equals("joomdating.balance.com.iap2")) {
            activity.onIap2Consumed();
            Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() + 140);
            activity.addFunds(140, true);
        } else if (info.getSku().equals("joomdating.balance.com.iap3")) {
            activity.onIap3Consumed();
            Kernel.getInstance().setBalance(Kernel.getInstance().getBalance() + 240);
            activity.addFunds(240, true);
        }
    }
}
