/*
 * Opens UserProfileActivity when a blacklist row's avatar is tapped. The position comes from the
 * tag ProfileListAdapter sets on each bind, and that entry's id is passed as the profileId extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.BlacklistEntry;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class ProfileClickListener implements View.OnClickListener {
    final ProfileListAdapter adapter;

    ProfileClickListener(ProfileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        BlacklistEntry item = adapter.items.get(position);
        Intent intent = new Intent(adapter.activity, UserProfileActivity.class);
        intent.putExtra("profileId", item.getId());
        adapter.activity.startActivity(intent);
    }
}
