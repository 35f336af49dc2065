/*
 * Gives the verified badge from the premium fragment only when the Kernel balance is at least 240
 * coins; with 239 or fewer, a toast shows a string resource instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class CreditsCheck240ClickListener
        implements View.OnClickListener {
    final PremiumFragment creditsHost;

    CreditsCheck240ClickListener(PremiumFragment fragment) {
        this.creditsHost = fragment;
    }

    @Override
    public void onClick(View view) {
        if (Kernel.getInstance().getCoins() >= 240) {
            this.creditsHost.setVerifiedBadge();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.creditsHost.getActivity(), this.creditsHost.getString(2131689624), 0).show();
        }

    }
}
