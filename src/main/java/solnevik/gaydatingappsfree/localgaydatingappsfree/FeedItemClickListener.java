/*
 * Opens UserProfileActivity for a tapped feed card, passing the card's user id as the "profileId"
 * extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class FeedItemClickListener implements UserCardAdapter.UserCardCallback {
    final FeedFragment fragment;

    FeedItemClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        // The profile id comes from the item the adapter passes in, so the position argument plays
        // no part.
        Intent intent = new Intent(this.fragment.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        this.fragment.startActivity(intent);
    }
}
