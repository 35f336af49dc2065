/*
 * After in-app billing setup finishes, turns on the helper's debug logging with a fixed tag if
 * setup succeeded. A failed setup is ignored.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class BillingSetupListener implements billing.IabHelper.OnIabSetupFinishedListener {
    final CreditsActivity activity;
    BillingSetupListener(CreditsActivity c){
        activity = c;
    }

    @Override
    public void onIabSetupFinished(billing.IabResult response) {
        if(response.isSuccess()) {
            activity.billing.enableDebugLogging(true, "exampleapp.inappbilling");
        }
    }
}
