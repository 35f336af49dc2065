/*
 * Opens UserProfileActivity for the tapped fan, passing that user's id under the "profileId"
 * extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

/**
 * Opens the profile of the tapped fan.
 */
class FansItemClickListener implements UserCardAdapter.UserCardCallback {
    final FansFragment fragment;

    FansItemClickListener(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, UserItem item, int position) {
        // The fragment must be attached here, since its activity supplies the intent's context.
        // The launch also goes through the fragment, not the activity.
        Intent intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        fragment.startActivity(intent);
    }
}
