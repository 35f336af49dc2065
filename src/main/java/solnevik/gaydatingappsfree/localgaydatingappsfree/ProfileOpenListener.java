/*
 * Opens a user's profile when a list item is tapped: the tapped item's id goes to
 * UserProfileActivity as the profileId extra, started from the profile fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class ProfileOpenListener implements app.ui.TextListAdapter.OnItemClickListener {
    final ProfileFragment owner;

    ProfileOpenListener(ProfileFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemClick(View view, Models.UserJsonItem obj, int position) {
        Intent i = new Intent(owner.getActivity(), UserProfileActivity.class);
        i.putExtra("profileId", obj.getId());
        owner.startActivity(i);
    }
}
