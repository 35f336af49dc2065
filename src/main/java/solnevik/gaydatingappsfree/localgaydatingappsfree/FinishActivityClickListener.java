/*
 * Click handler that closes the screen hosting the owner fragment, so every fragment in that
 * activity goes with it; the fragment does no cleanup of its own first.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class FinishActivityClickListener
        implements View.OnClickListener {
    final ViewImageFragment owner;

    FinishActivityClickListener(ViewImageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // Finishes whatever getActivity() returns, not just this fragment.
        this.owner.getActivity().finish();
    }
}
