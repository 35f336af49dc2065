/*
 * Resets the profile fragment on tap and then confirms with a short toast, shown right after reset
 * returns without checking any result.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class ResetDoneClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    ResetDoneClickListener(ProfileFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
        Toast.makeText(owner.getActivity(), owner.getString(
                R.string.reset_success_msg), Toast.LENGTH_SHORT).show();
    }
}
