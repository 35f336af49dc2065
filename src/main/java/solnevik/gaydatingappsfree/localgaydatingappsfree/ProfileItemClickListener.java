/*
 * Opens UserProfileActivity for the tapped friend, passing the item's id as the profileId extra;
 * the view and list position are not used because the UserItem already carries the id.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.PhotoListAdapter;
import Models.UserItem;

class ProfileItemClickListener
        implements PhotoListAdapter.OnItemClickListener {
    final FriendsFragment owner;

    ProfileItemClickListener(FriendsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        Intent profile = new Intent(this.owner.getActivity(), UserProfileActivity.class);
        profile.putExtra("profileId", item.getId());
        this.owner.startActivity(profile);
    }
}
