/*
 * Opens UserProfileActivity for the tapped user card, passing that user's id as the profileId
 * extra; the view and position arguments are not used.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class LikerClickListener implements UserCardAdapter.UserCardCallback {
    final LikeFragment owner;

    LikerClickListener(LikeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        Intent intent = new Intent(owner.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        owner.startActivity(intent);
    }
}
