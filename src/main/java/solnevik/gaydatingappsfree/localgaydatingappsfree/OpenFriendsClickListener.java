/*
 * Click handler on a profile that opens the friends list of the profile being shown, passing its
 * id to the fragment's openFriends.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class OpenFriendsClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    OpenFriendsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openFriends(fragment.profile.getId());
    }
}
