/*
 * Opens a tapped user's profile from CrossFragment's card list. The adapter callback passes the
 * UserItem, and its id goes into a UserProfileActivity intent as profileId.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class UserCardItemClickListener implements UserCardAdapter.UserCardCallback{

    final CrossFragment fragment;

    UserCardItemClickListener(CrossFragment fragmentParam){
        fragment = fragmentParam;
    }

    @Override
    public void onItemClick(View v, UserItem item, int position) {
        Intent intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());

        // Started through the fragment itself, unlike MyProfileClickListener, which goes through
        // the activity.
        fragment.startActivity(intent);
    }
}
