/*
 * Card click handler for the guests list: starts UserProfileActivity with the tapped user's id as
 * the "profileId" extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class UserProfileClickListener implements UserCardAdapter.UserCardCallback {
    final GuestsFragment fragment;

    UserProfileClickListener(GuestsFragment guestsFragment) {
        this.fragment = guestsFragment;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        this.fragment.startActivity(intent);
    }
}
