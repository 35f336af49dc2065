/*
 * Turns on ghost mode from the premium fragment only when the Kernel balance is at least 200
 * coins; with 199 or fewer, a toast shows a string resource instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class CreditsCheck200ClickListener
        implements View.OnClickListener {
    final PremiumFragment creditsHost;

    CreditsCheck200ClickListener(PremiumFragment fragment) {
        this.creditsHost = fragment;
    }

    @Override
    public void onClick(View view) {
        if (Kernel.getInstance().getCoins() >= 200) {
            this.creditsHost.setGhostMode();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.creditsHost.getActivity(), this.creditsHost.getString(2131689624), 0).show();
        }

    }
}
