/*
 * Handles a tap on a chat row. It packs the chat id, the other user's details, the block flag and
 * both user ids into extras, and starts ConversationActivity for a result. It then zeroes that
 * row's unread count, lowers the global message counter if needed and redraws the list.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class ConversationClickListener implements app.ui.MatchListAdapter.MatchCallback {

    private final CommunicationFragment fragment;

    ConversationClickListener(CommunicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, Models.ChatItem chatItem, int position) {
        Intent intent = new Intent(fragment.getActivity(), ConversationActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("chatId", chatItem.getId());
        intent.putExtra("profileId", chatItem.getWithUserId());
        intent.putExtra("withProfile", chatItem.getWithUserFullname());

        intent.putExtra("with_user_username", chatItem.getWithUserUsername());
        intent.putExtra("with_user_fullname", chatItem.getWithUserFullname());
        intent.putExtra("with_user_photo_url", chatItem.getWithUserPhotoUrl());
        intent.putExtra("with_user_state", chatItem.getWithUserState());
        intent.putExtra("with_user_verified", chatItem.getWithUserVerified());

        // Is Blocked
        intent.putExtra("blocked", chatItem.getBlocked());
        intent.putExtra("fromUserId", chatItem.getFromUserId());
        intent.putExtra("toUserId", chatItem.getToUserId());

        // Request code 4 identifies this launch when a result comes back to the fragment.
        fragment.startActivityForResult(intent, 4);
        // The unread count is read before it is zeroed, because the global counter below changes
        // only if this chat had unread messages.
        int unread = chatItem.getNewMessagesCount();
        chatItem.setNewMessagesCount(0);

        // Drops the global count by one per opened chat that had unread messages, not by the
        // chat's own unread count, and never below zero.
        if (unread > 0 && Kernel.getInstance().getMessagesCount() > 0) {
            Kernel.getInstance().setMessagesCount(Kernel.getInstance().getMessagesCount() - 1);
            Kernel.getInstance().updateCounters();
        }

        // A full refresh, so the zeroed unread count on the tapped row is redrawn.
        fragment.adapter.notifyDataSetChanged();
    }
}
