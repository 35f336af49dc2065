/*
 * On tap, reads the notification at the stored index. When its sender id is non-zero, it opens the
 * user profile screen with that id as the "profileId" extra; a zero id makes the tap do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import Models.Notification;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class NotifySenderClickListener implements View.OnClickListener {
    final NotifyAdapter adapter;
    final int position;

    NotifySenderClickListener(NotifyAdapter notifyAdapter, int i) {
        this.adapter = notifyAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        Notification notificationItem = this.adapter.items.get(this.position);
        if (notificationItem.getFromUserId() != 0) {
            Intent intent = new Intent(this.adapter.context, UserProfileActivity.class);
            intent.putExtra("profileId", notificationItem.getFromUserId());
            this.adapter.context.startActivity(intent);
        }
    }
}
