package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Save button of the profile editor; nothing while a save runs.
 */
class ProfileSaveClickListener implements View.OnClickListener {

    final ProfileListFragment fragment;

    ProfileSaveClickListener(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.loading) {
            fragment.save();
        }
    }
}
