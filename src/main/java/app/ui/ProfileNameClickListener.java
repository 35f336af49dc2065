/*
 * Handles a tap on a blacklist row's name the same way as a tap on the avatar. It reads the
 * position tag set at bind time, takes that BlacklistEntry's id and starts UserProfileActivity
 * with it as profileId.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.BlacklistEntry;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class ProfileNameClickListener implements View.OnClickListener {
    final ProfileListAdapter adapter;

    ProfileNameClickListener(ProfileListAdapter adapter) {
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
