/*
 * Buys pro mode with credits on tap: when Kernel's balance is at least 300 the fragment's
 * setProMode runs, otherwise a short not-enough-credit toast appears.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class CreditThreshold300ClickListener implements View.OnClickListener {
    final PremiumFragment owner;

    CreditThreshold300ClickListener(PremiumFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // A balance of exactly 300 qualifies; 299 only shows the toast.
        if (Kernel.getInstance().getBalance() >= 300)
            owner.setProMode();
        else
            Toast.makeText(owner.getActivity(), owner.getString(
                    R.string.not_enough_credit_msg), Toast.LENGTH_SHORT).show();
    }
}
