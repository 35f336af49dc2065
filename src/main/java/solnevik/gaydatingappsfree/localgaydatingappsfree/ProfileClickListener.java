package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The profile is read at click time, so it follows whatever the fragment currently holds.
        fragment.openProfile(fragment.profile.getId());
    }
}
