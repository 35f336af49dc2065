package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

/**
 * Opens the tapped chat, then clears its unread count and lowers the global message counter.
 */
class ConversationClickListener implements app.ui.MatchListAdapter.MatchCallback {

    private final CommunicationFragment fragment;

    ConversationClickListener(CommunicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, Models.ChatItem chatItem, int position) {
        Intent intent1 = new Intent(fragment.getActivity(), ConversationActivity.class);
        intent1.putExtra("position", position);
        intent1.putExtra("chatId", chatItem.getId());
        intent1.putExtra("profileId", chatItem.getWithUserId());
        intent1.putExtra("withProfile", chatItem.getWithUserFullname());

        intent1.putExtra("with_user_username", chatItem.getWithUserUsername());
        intent1.putExtra("with_user_fullname", chatItem.getWithUserFullname());
        intent1.putExtra("with_user_photo_url", chatItem.getWithUserPhotoUrl());
        intent1.putExtra("with_user_state", chatItem.getWithUserState());
        intent1.putExtra("with_user_verified", chatItem.getWithUserVerified());

        // Is Blocked
        intent1.putExtra("blocked", chatItem.getBlocked());
        intent1.putExtra("fromUserId", chatItem.getFromUserId());
        intent1.putExtra("toUserId", chatItem.getToUserId());

        // The result returns to the fragment under request code 4.
        fragment.startActivityForResult(intent1, 4);
        // Cleared as soon as the chat is opened, not when the conversation screen reports back.
        int unread = chatItem.getNewMessagesCount();
        chatItem.setNewMessagesCount(0);

        // Drops the global count by one per opened chat that had unread messages, not by the
        // chat's own unread count, and never below zero.
        if (unread > 0 && Kernel.getInstance().getMessagesCount() > 0) {
            Kernel.getInstance().setMessagesCount(Kernel.getInstance().getMessagesCount() - 1);
            Kernel.getInstance().updateCounters();
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
