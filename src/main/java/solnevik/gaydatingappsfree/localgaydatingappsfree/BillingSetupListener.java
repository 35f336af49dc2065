package solnevik.gaydatingappsfree.localgaydatingappsfree;

class BillingSetupListener implements requests.BillingHelper.Listener {
    final CreditsActivity activity;
    BillingSetupListener(CreditsActivity c){
        activity = c;
    }

    @Override
    public void onPurchaseFinished(app.social.requests.ApiResponse response) {
        // Debug logging is turned on only when the response reports success.
        if(response.isSuccess()) {
            activity.billing.setDebugLogging(true, "exampleapp.inappbilling");
        }
    }
}
