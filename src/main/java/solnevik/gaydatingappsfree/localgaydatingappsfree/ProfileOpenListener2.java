package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class ProfileOpenListener2 implements UserCardAdapter.UserCardCallback {
    final LikeFragment owner;

    ProfileOpenListener2(LikeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        // The profile id travels under the "profileId" extra, so the receiving activity has to
        // read that same key.
        Intent intent = new Intent(owner.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        owner.startActivity(intent);
    }
}
