/*
 * Opens the user profile screen for the match at the stored index. It reads the item from the
 * adapter's list at tap time, passes its profile id as the "profileId" extra and starts the
 * activity from the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.ChatItem;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class MatchProfileOpenListener implements View.OnClickListener {
    final MatchListAdapter adapter;
    final int position;

    MatchProfileOpenListener(MatchListAdapter matchListAdapter, int i) {
        this.adapter = matchListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        ChatItem chatItem = this.adapter.matches.get(this.position);
        Intent intent = new Intent(this.adapter.context, UserProfileActivity.class);
        intent.putExtra("profileId", chatItem.getProfileId());
        this.adapter.context.startActivity(intent);
    }
}
