/*
 * Maps the index picked in ProfileFragment's more menu to an action. Index 0 calls the fragment's
 * report dialog, 1 its block dialog, and any other index opens GiftShopActivity with the shown
 * profile's id.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The profile's more menu: 0 report, 1 block, 2 send a gift (the gift catalogue for this profile).
 */
class ProfileMenuClickListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;

    ProfileMenuClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            fragment.showReportDialog();
        } else if (which == 1) {
            fragment.showBlockDialog();
        } else {
            // Any index other than 0 or 1 lands here, not only 2.
            Intent intent = new Intent(fragment.getActivity(), GiftShopActivity.class);
            intent.putExtra("profileId", fragment.profile.getId());
            fragment.startActivity(intent);
        }
    }
}
