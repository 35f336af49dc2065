/*
 * Opens the sender's profile when a gift row's photo is tapped. The bind-time position tag picks
 * the Gift from GiftListAdapter's items, and its sender id goes to UserProfileActivity as
 * profileId.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.Gift;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class UserClickListener implements View.OnClickListener {
    final GiftListAdapter owner;

    UserClickListener(GiftListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        Gift item = owner.items.get(position);
        Intent intent = new Intent(owner.activity, UserProfileActivity.class);
        intent.putExtra("profileId", item.getFromUserId());
        owner.activity.startActivity(intent);
    }
}
