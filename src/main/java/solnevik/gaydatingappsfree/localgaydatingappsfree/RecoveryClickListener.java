/*
 * Click handler that starts RecoveryActivity from the sign-in fragment's activity, with no extras
 * and no result expected.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class RecoveryClickListener implements View.OnClickListener {
    final SignInFragment fragment;

    RecoveryClickListener(SignInFragment accountFormFragment) {
        this.fragment = accountFormFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), RecoveryActivity.class);
        this.fragment.startActivity(intent);
    }
}
