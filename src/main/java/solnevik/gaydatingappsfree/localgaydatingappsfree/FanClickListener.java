/*
 * Item click callback for a SimpleUserAdapter list in ProfileFragment; it starts
 * UserProfileActivity for the tapped user and passes that user's id as the profileId extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class FanClickListener implements app.ui.SimpleUserAdapter.SimpleUserCallback{
    final ProfileFragment host;

    FanClickListener(ProfileFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, Models.UserItem obj, int position) {
        Intent intent = new Intent(host.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", obj.getId());
        host.startActivity(intent);
    }
}
