/*
 * Click handler on the premium screen that opens the credits activity for a result with request
 * code 1945. The fragment's onActivityResult must check for that code to act when the screen
 * closes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class OpenCreditsClickListener implements View.OnClickListener {
    final PremiumFragment fragment;

    OpenCreditsClickListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CreditsActivity.class);
        fragment.startActivityForResult(intent, 1945);
    }
}
