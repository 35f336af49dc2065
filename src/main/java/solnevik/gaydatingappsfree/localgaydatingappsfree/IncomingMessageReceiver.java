/*
 * Receives a broadcast carrying one chat message as intent extras and appends it to the open chat
 * fragment. It builds a ChatMessage from the extras. Sender details come from the Kernel account
 * when the sender is the signed-in user, and from the fragment's chat-partner fields otherwise. It
 * then adds the message, plays the notification sound unless muted, refreshes the list, scrolls
 * down if auto-scroll is on, and schedules the next update.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

class IncomingMessageReceiver extends BroadcastReceiver {
    final ChatFragment fragment;

    IncomingMessageReceiver(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing int and long extras default to 0. Missing string extras come back as null and
        // are stored as null in the model.
        int taskCode = intent.getIntExtra("task", 0);
        int resultCode = intent.getIntExtra("status", 0);
        int messageId = intent.getIntExtra("msgId", 0);
        long messageFromUserId = intent.getLongExtra("msgFromUserId", 0);
        int messageFromUserState = intent.getIntExtra("msgFromUserState", 0);
        int messageFromUserVerified = intent.getIntExtra("msgFromUserVerify", 0);
        String messageFromUserUsername = intent.getStringExtra("msgFromUserUsername");
        String messageFromUserFullname = intent.getStringExtra("msgFromUserFullname");
        String messageFromUserPhotoUrl = intent.getStringExtra("msgFromUserPhotoUrl");
        String messageMessage = intent.getStringExtra("msgMessage");
        String messageImgUrl = intent.getStringExtra("msgImgUrl");
        int messageCreateAt = intent.getIntExtra("msgCreateAt", 0);
        String messageDate = intent.getStringExtra("msgDate");
        String messageTimeAgo = intent.getStringExtra("msgTimeAgo");

        Models.ChatMessage messageModel = new Models.ChatMessage();
        messageModel.setId(messageId);
        messageModel.setFromUserId(messageFromUserId);

        // A sender id equal to the signed-in account id marks the user's own message.
        if (messageFromUserId == Kernel.getInstance().getId()) {
            messageModel.setFromUserState(Kernel.getInstance().getState());
            messageModel.setFromUserVerify(Kernel.getInstance().getVerify());
            messageModel.setFromUserUsername(Kernel.getInstance().getUsername());
            messageModel.setFromUserFullname(Kernel.getInstance().getFullname());
            messageModel.setFromUserPhotoUrl(Kernel.getInstance().getPhotoUrl());
        } else {
            // Any other sender id is shown with the partner's fields, because this fragment holds
            // a single partner.
            messageModel.setFromUserState(this.fragment.withUserState);
            messageModel.setFromUserVerify(this.fragment.withUserVerify);
            messageModel.setFromUserUsername(this.fragment.withUserUsername);
            messageModel.setFromUserFullname(this.fragment.withUserFullname);
            messageModel.setFromUserPhotoUrl(this.fragment.withUserPhotoUrl);
        }

        messageModel.setMessage(messageMessage);
        messageModel.setImgUrl(messageImgUrl);
        messageModel.setCreateAt(messageCreateAt);
        messageModel.setDate(messageDate);
        messageModel.setTimeAgo(messageTimeAgo);
        // Logged at error level under the tag myLogs. The task and status codes appear only in
        // this log line.
        Log.e("myLogs", "onReceive: task = " + taskCode + ", status = " + resultCode + " " + messageModel.getText() + " " + Integer.toString(messageModel.getId()));
        Models.ChatMessage lastMessageInList = (Models.ChatMessage) this.fragment.listView.getAdapter().getItem(this.fragment.listView.getAdapter().getCount() - 1);
        // itemsCount and messages grow together. The adapter is notified after both.
        this.fragment.itemsCount = this.fragment.itemsCount + 1;
        this.fragment.messages.add(messageModel);

        // The message is already in the list at this point. A failure to get or play the ringtone
        // is printed and does not stop the refresh below.
        if (!this.fragment.muted) {
            try {
                // Uses the device's default notification sound.
                Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(this.fragment.getActivity(), alert);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.refreshView();
        // With auto-scroll off, the list position is left where it is.
        if (this.fragment.autoScroll) {
            this.fragment.scrollToBottom();
        }
        this.fragment.updateChatState();
        // Passes 15 to scheduleUpdate; that method decides what the number means.
        this.fragment.scheduleUpdate(15);
    }
}
