package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

/**
 * The credits line under the name on the My Account tab: the credits screen.
 */
class ValueClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    ValueClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CreditsActivity.class);
        fragment.startActivity(intent);
    }
}
