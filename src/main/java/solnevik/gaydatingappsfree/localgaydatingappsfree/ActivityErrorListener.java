package solnevik.gaydatingappsfree.localgaydatingappsfree;

import network.Api;
import network.ErrorResponse;

class ActivityErrorListener implements Api.ErrorListener {
    final BaseAppActivity activity;

    ActivityErrorListener(BaseAppActivity baseAppActivity) {
        this.activity = baseAppActivity;
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        // The error is not inspected. Every failure leads to showContent.
        this.activity.showContent();
    }
}
