package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CloseClickListener3 implements View.OnClickListener {
    final PremiumActivity activity;

    CloseClickListener3(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        // Finishes PremiumActivity directly from the close button.
        this.activity.finish();
    }
}
