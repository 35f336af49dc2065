package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

/**
 * The profile's more menu: 0 report, 1 block.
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
        } else {
            fragment.showBlockDialog();
        }
    }
}
