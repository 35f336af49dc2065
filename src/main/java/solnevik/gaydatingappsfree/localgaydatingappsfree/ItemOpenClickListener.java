/*
 * Click handler that opens the gifts screen for the profile held by the ProfileFragment, reading
 * the profile's id at click time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ItemOpenClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ItemOpenClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openGifts(this.fragment.profile.getId());
    }
}
