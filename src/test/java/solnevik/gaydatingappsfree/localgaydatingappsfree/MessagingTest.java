/*
 * Exercises messaging against the test server: the chat list on HomeActivity's Communication tab,
 * and ConversationActivity with its ChatFragment for history paging, sending text, emoji, stickers
 * and images, refused sends, broadcast pushes, deletion, copying, and opening images or senders.
 * The helpers build a conversation screen from the same extras the chat list puts in its intent,
 * take the ChatFragment out of it and bind adapter rows on demand. Tests can therefore read
 * fragment fields and server state directly. Each step that waits on the server is followed by
 * settle() before its results are asserted.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.State;

/**
 * Messaging: the Communication tab in HomeActivity, and ConversationActivity with its chat.
 */
public class MessagingTest extends AppTest {

    /** Signed in with this many free messages (authorize reads them). */
    private State.Account signedIn(String name, int freeMessages) throws Exception {
        // After the usual sign-in, the quota is changed on the server account; Kernel learns it
        // only from a second authorize reply.
        State.Account me = signedIn(name);
        me.freeMessagesCount = freeMessages;
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(me.id));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // Calls account.authorize directly with the current token and hands the reply, rebuilt as
        // a JSONObject from its text, to Kernel, with no sign-in screen involved.
        Kernel.getInstance().authorize(new JSONObject(ApiServer.get().call("account.authorize", params, null).toString()));
        return me;
    }

    private Activity chatWith(State.Account other, long chatId) {
        // chatId is put as an int and profileId as a long; with chatId 0 the screen opens with no
        // chat yet, and the first send makes one, which the sending tests then look up with
        // chatBetween.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("chatId", (int) chatId).putExtra("profileId", other.id).putExtra("withProfile", other.fullname)
                .putExtra("with_user_username", other.username).putExtra("with_user_fullname", other.fullname)
                .putExtra("with_user_photo_url", other.lowPhotoUrl);
        Activity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private ChatFragment chat(Activity activity) {
        return (ChatFragment) ((ConversationActivity) activity).fragment;
    }

    private View row(ChatFragment f, int index) {
        // The row is built fresh with no recycled view, so it shows the message's current state
        // even if the list never laid it out.
        return f.adapter.getView(index, null, f.listView);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void chatListShowsConversationsAndOpensThem() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Message m = server.sendMessage(bob.id, me.id, "hi ann", "", 0, "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("pageId", 5)).setup().get();
        settle();

        CommunicationFragment f = (CommunicationFragment) home.currentFragment;
        RecyclerView list = f.recyclerView;
        // findViewHolderForAdapterPosition returns a holder only after a measure and layout pass;
        // a fixed 480 by 800 layout is enough to bind the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        app.ui.MatchListAdapter.MatchHolder holder = (app.ui.MatchListAdapter.MatchHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("bob", holder.nameText.getText().toString());
        assertEquals("hi ann", holder.messageEmoji.getText().toString());
        // countText shows the unread count: one message from bob that ann hasn't read yet.
        assertEquals("1", holder.countText.getText().toString());

        // Tapping the row opens the chat with its id and bob's profile id as extras.
        holder.container.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(m.chatId, open.getIntExtra("chatId", 0));
        assertEquals(bob.id, open.getLongExtra("profileId", 0));

        // Tapping the avatar opens bob's profile instead of the chat.
        holder.avatar.performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.id, profile.getLongExtra("profileId", 0));
    }

    @Test
    public void chatShowsHistoryOlderMessagesAndStickers() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        long chatId = 0;
        // 25 messages in one chat, m1 oldest and m25 newest; chatId ends up holding the id of that
        // one chat.
        for (int i = 1; i <= 25; i++) chatId = server.sendMessage(bob.id, me.id, "m" + i, "", 0, "").chatId;

        ChatFragment f = chat(chatWith(bob, chatId));
        // The first load holds the newest 20 in time order, so m25 is at index 19 and m6 at index
        // 0.
        assertEquals(20, f.messages.size());
        assertEquals("m25", f.messages.get(19).getText());
        // Opening the chat marks bob's messages as read on the server.
        assertEquals(0, server.unreadIn(chatId, me.id));
        // The sticker panel is already filled with four items when the chat opens.
        assertEquals(4, f.panelLayout.getAdapter().getCount());
        assertEquals((int) chatId, Kernel.getInstance().getCurrentChatId());

        // The older button loads the remaining five, m1 to m5, ahead of the rest, so m1 moves to
        // index 0; with nothing left, the button hides.
        f.olderButton.performClick();
        settle();
        assertEquals(25, f.messages.size());
        assertEquals("m1", f.messages.get(0).getText());
        assertEquals(View.GONE, f.olderButton.getVisibility());
    }

    @Test
    public void sendsTextEmojiStickerAndImage() throws Exception {
        // Four free messages, so each accepted send shows as a drop: 3 after the first text.
        State.Account me = signedIn("ann", 4);
        State.Account bob = server.signUp("bob", "secret1");
        Activity activity = chatWith(bob, 0);
        ChatFragment f = chat(activity);
        View send = activity.findViewById(R.id.sendButton);

        // text and an emoji from the popup
        f.messageText.setText("hello ");
        activity.findViewById(R.id.emojiButton).performClick();
        GridView emoji = (GridView) ((ViewGroup) f.emojiPopup.getContentView()).getChildAt(0);
        // The emoji at grid position 0 is appended after the typed text.
        emoji.performItemClick(null, 0, 0);
        // sent by the keyboard's send action
        f.messageText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        long chatId = server.chatBetween(me.id, bob.id).id;
        assertEquals("hello \uD83D\uDE00", server.lastMessage(chatId).text);
        // A successful send empties the input, adds one message to the fragment's list and uses up
        // one free message.
        assertEquals("", f.messageText.getText().toString());
        assertEquals(1, f.messages.size());
        assertEquals(3, me.freeMessagesCount);

        // a sticker from the panel
        activity.findViewById(R.id.stickersButton).performClick();
        // Picking the sticker at position 1 selects it; the send button then sends it without
        // text, and the server stores that item's id.
        f.panelLayout.performItemClick(null, 1, 1);
        send.performClick();
        settle();
        assertEquals(f.items.get(1).getId(), server.lastMessage(chatId).stickerId);

        // an image from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.imageButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri uri = Uri.parse("content://media/photo/1");
        // The picker result points at a content URI whose stream is three bytes, the size checked
        // on the server afterwards.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // Idles the main looper every 10 ms until messageImage is filled, waiting on the real
        // clock for at most 10 s, because the upload finishes outside the looper.
        for (long end = System.currentTimeMillis() + 10000; f.messageImage.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).idle();
        send.performClick();
        settle();
        String img = server.lastMessage(chatId).imgUrl;
        // The upload is stored under files/ by its last path segment; three bytes arrived, and the
        // chat now holds three sent messages.
        assertTrue(img.startsWith(ApiServer.BASE_URL + "files/"));
        assertEquals(3, server.files.get(img.substring(img.lastIndexOf('/') + 1)).length);
        assertEquals(3, f.messages.size());
    }

    @Test
    public void sendingIsRefusedWithoutQuotaTextOrConnectionOrByTheServer() throws Exception {
        // No free messages and no pro status: both the button and the keyboard action must be
        // refused with the monthly-limit toast.
        State.Account me = signedIn("ann", 0);
        State.Account bob = server.signUp("bob", "secret1");
        Activity activity = chatWith(bob, 0);
        ChatFragment f = chat(activity);
        View send = activity.findViewById(R.id.sendButton);

        f.messageText.setText("hi");
        send.performClick();
        assertEquals(activity.getString(R.string.error_messages_monthly_limit_exhausted), toast());
        // Reset, so the next toast can only have come from the keyboard action.
        ShadowToast.reset();
        f.messageText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(activity.getString(R.string.error_messages_monthly_limit_exhausted), toast());

        // Pro is set both in Kernel and on the server account, so the quota check passes and the
        // later refusals concern only the text, the network and the server.
        Kernel.getInstance().setPro(1);
        me.pro = 1;
        // Text of only spaces counts as empty.
        f.messageText.setText("  ");
        send.performClick();
        assertEquals(activity.getString(R.string.message_field_empty), toast());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the send stops at the connectivity check; the saved NetworkInfo
        // is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        f.messageText.setText("hi");
        send.performClick();
        assertEquals(activity.getString(R.string.no_internet), toast());
        shadowOf(cm).setActiveNetworkInfo(network);

        // the server refuses: bob takes messages from friends only
        bob.flags.put("allowMessages", 0);
        // Every client check now passes and the server refuses instead; the failure toast shows,
        // and the server holds no message at all.
        send.performClick();
        settle();
        assertEquals(activity.getString(R.string.posting_failed), toast());
        assertTrue(server.messages.isEmpty());
    }

    @Test
    public void pushesForTheOpenChatReachIt() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Message mine = server.sendMessage(me.id, bob.id, "hello bob", "", 0, "");
        // ann writes first, so the chat exists and its message 0 is hers; later it takes bob's
        // seen mark.
        ChatFragment f = chat(chatWith(bob, mine.chatId));
        Context app = RuntimeEnvironment.getApplication();

        // typing_start shows the status line; the chat broadcast that follows hides it again as
        // INVISIBLE.
        app.sendBroadcast(new Intent("ru.ifsoft.chat.typing_start"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.statusText.getVisibility());

        State.Message pushed = server.sendMessage(bob.id, me.id, "hi ann", "", 0, "");
        // what MessageListener re-broadcasts for a push of type 9 to the open chat
        app.sendBroadcast(new Intent("ru.ifsoft.chat.chat").putExtra("msgId", (int) pushed.id)
                .putExtra("msgFromUserId", bob.id).putExtra("msgFromUserUsername", "bob").putExtra("msgFromUserFullname", "bob")
                .putExtra("msgFromUserPhotoUrl", "").putExtra("msgMessage", "hi ann").putExtra("msgImgUrl", "")
                .putExtra("msgCreateAt", (int) pushed.createAt).putExtra("msgDate", "").putExtra("msgTimeAgo", "Just now"));
        // The broadcast carries the whole message, so it is added to the list: two messages, with
        // bob's last.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, f.messages.size());
        assertEquals("hi ann", f.messages.get(1).getText());
        assertEquals(bob.id, f.messages.get(1).getSenderId());
        assertEquals(View.INVISIBLE, f.statusText.getVisibility());
        // 15 s later the server hears the message was seen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        assertEquals(0, server.unreadIn(mine.chatId, me.id));

        // bob has seen ann's message: the chat shows it
        server.markSeen(mine.chatId, bob.id);
        // The seen broadcast has no extras; settle() must run before ann's message reads seen as 1
        // and its row shows the badge.
        app.sendBroadcast(new Intent("ru.ifsoft.chat.seen"));
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertEquals(1, f.messages.get(0).getSeen());
        assertEquals(View.VISIBLE, row(f, 0).findViewById(R.id.badge).getVisibility());
    }

    @Test
    public void clearChatAndDeleteMessage() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Message first = server.sendMessage(me.id, bob.id, "one", "", 0, "");
        server.sendMessage(me.id, bob.id, "two", "", 0, "");
        Activity activity = chatWith(bob, first.chatId);
        ChatFragment f = chat(activity);

        ListView list = f.listView;
        // The position counts past the list headers, so this is the second message, "two";
        // confirming the dialog deletes it, leaving "one" on screen and on the server.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.delete_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, f.messages.size());
        List<State.Message> left = server.messagesOf(first.chatId);
        assertEquals(1, left.size());
        assertEquals("one", left.get(0).text);

        // The success toast shows at once, before the request has settled; afterwards the list is
        // empty and the server has no chat under that id.
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals(activity.getString(R.string.clear_chat_successful), toast());
        settle();
        assertEquals(0, f.messages.size());
        assertNull(server.chat(first.chatId));
    }

    @Test
    public void copyMessageOpenImageAndSender() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Message m = server.sendMessage(bob.id, me.id, "copy<br>me", "", 0, "");
        // Rows in order: 0 is the text, 1 is an image message, 2 is a sticker taken from the
        // server's first sticker.
        server.sendMessage(bob.id, me.id, "", "http://127.0.0.1:18080/files/x.jpg", 0, "");
        State.Sticker sticker = server.stickers().get(0);
        server.sendMessage(bob.id, me.id, "", "", sticker.id, sticker.imgUrl);
        Activity activity = chatWith(bob, m.chatId);
        ChatFragment f = chat(activity);
        // a received sticker shows its picture
        assertEquals(View.VISIBLE, row(f, 2).findViewById(R.id.image_left).getVisibility());

        // A long press on the text copies it to the clipboard with the <br> turned into a line
        // break, and toasts.
        row(f, 0).findViewById(R.id.body_text).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy\nme", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.message_copied), toast());

        // Tapping the image opens ImageViewActivity with the message's URL; the avatar on the same
        // row opens bob's profile.
        row(f, 1).findViewById(R.id.image_left).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/files/x.jpg", image.getStringExtra("imgUrl"));

        row(f, 1).findViewById(R.id.avatar).performClick();
        Intent sender = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), sender.getComponent().getClassName());
        assertEquals(bob.id, sender.getLongExtra("profileId", 0));
    }
}
