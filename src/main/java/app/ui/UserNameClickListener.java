/*
 * Handles a tap on the sender's name in a gift row: the position tag selects the Gift, and
 * UserProfileActivity is started with that gift's sender id as the profileId extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.Gift;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class UserNameClickListener implements View.OnClickListener {
    final GiftListAdapter owner;

    UserNameClickListener(GiftListAdapter owner) {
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
