/*
 * Opens CreditsActivity for a result from the premium fragment with request code 1945, so the
 * fragment's onActivityResult gets the outcome under that code.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class OpenCreditsClickListener2
        implements View.OnClickListener {
    final PremiumFragment creditsHost;

    OpenCreditsClickListener2(PremiumFragment fragment) {
        this.creditsHost = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.creditsHost.getActivity(), CreditsActivity.class);
        this.creditsHost.startActivityForResult(intent, 1945);
    }
}
