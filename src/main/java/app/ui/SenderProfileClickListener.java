/*
 * Opens UserProfileActivity for the sender of the message whose avatar was tapped, passing the
 * sender id as the "profileId" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

import Models.ChatMessage;

class SenderProfileClickListener implements View.OnClickListener {

    final MessageAdapter adapter;

    SenderProfileClickListener(final MessageAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        // The tag is the row position MessageAdapter writes on each bind, so one listener serves
        // whichever message the recycled row currently shows.
        int position = (Integer) v.getTag();

        ChatMessage messageModel = adapter.items.get(position);
        Intent i = new Intent(adapter.activity, UserProfileActivity.class);
        i.putExtra("profileId", messageModel.getSenderId());
        adapter.activity.startActivity(i);
    }
}
