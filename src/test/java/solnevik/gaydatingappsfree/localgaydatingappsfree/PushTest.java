/*
 * Drives MessageListener's push handling under Robolectric by building a remote message and
 * handing it to a freshly set-up listener service. The helpers then read the results back: the
 * notification posted with id 0, its text, the screen a tap on it would open, and the broadcasts
 * the app has sent. Most tests sign in first and push one or more type codes aimed at that account
 * or another one. They then check Kernel's counters, the opened screen and its extras, or the
 * broadcasts sent to an open chat whose id matches the pushed id of 7. The last test checks that a
 * new push token is stored on the server-side account.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.State;
import solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1.MessageListener;

/** Pushes (one test per family of push types MessageListener tells apart) and the push token. */
public class PushTest extends AppTest {

    /**
     * Every push carries the text "Hello", the id 7 and the target account, and extra is read as
     * key/value pairs placed after these defaults. For example, "msg", "Not mine" replaces
     * "Hello", and an odd-length extra fails on its last key with an index error.
     */
    static void push(String type, long accountId, String... extra) {
        Map<String, String> data = new HashMap<>();
        data.put("msg", "Hello");
        data.put("type", type);
        data.put("id", "7");
        data.put("accountId", Long.toString(accountId));
        for (int i = 0; i < extra.length; i += 2) data.put(extra[i], extra[i + 1]);
        // A new service instance is set up for each push, so only app-wide state such as Kernel
        // and the notification manager links one push to the next.
        Robolectric.setupService(MessageListener.class).onMessageReceived(new RemoteMessage("server", data));
    }

    static Notification shown() {
        Application app = RuntimeEnvironment.getApplication();
        // This looks up only the notification posted with id 0, so a later push replaces what an
        // earlier one showed, and the result is null when nothing was posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    static String text(Notification notification) {
        // This fails with a NullPointerException if the notification carries no text extra.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The screen a tap on the notification opens. */
    static Intent opens(Notification notification, Class<?> screen) {
        // The content intent may hold a stack of intents, and the last one is the screen shown on
        // top. That is the one compared by class name and returned so tests can read its extras.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent intent = intents[intents.length - 1];
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void messagePushesShowTheirText() {
        // Type 1 notifies even without a signed-in account, and a tap opens the start screen.
        push("1", 0);
        assertEquals("Hello", text(shown()));
        opens(shown(), BaseAppActivity.class);

        State.Account me = signedIn("ann");
        // This push is for another account, so it is dropped: the shown text stays "Hello" from
        // the previous push instead of becoming "Not mine".
        push("8", me.id + 1, "msg", "Not mine");
        assertEquals("Hello", text(shown()));
        push("8", me.id);
        opens(shown(), HomeActivity.class);
    }

    @Test
    public void noticePushesCountAndOpenTheProfileTab() {
        State.Account me = signedIn("ann");
        // A notice aimed at another account posts nothing at all.
        push("6", me.id + 1);
        assertNull(shown());
        push("6", me.id);
        push("1003", me.id);
        // Types 6 and 1003 each add one to the notifications count, so the total is 2.
        assertEquals(2, Kernel.getInstance().getNotificationsCount());
        // The text comes from a string resource chosen by type 1003, not from the pushed msg
        // field.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.push_text_approved), text(shown()));
        assertEquals(6, opens(shown(), HomeActivity.class).getIntExtra("pageId", 0));
    }

    @Test
    public void chatMessagePushGoesToTheOpenChatOrNotifies() {
        State.Account me = signedIn("ann");
        String[] message = {"msgId", "3", "msgFromUserId", "2", "msgFromUserState", "0", "msgFromUserVerify", "0",
                "msgMessage", "hi", "msgCreateAt", "100", "msgDate", "today", "msgTimeAgo", "now", "msgRemoveAt", "0"};
        // With no chat open, a chat message counts, notifies and opens the home screen on page 5.
        push("9", me.id, message);
        assertEquals(1, Kernel.getInstance().getMessagesCount());
        assertEquals(5, opens(shown(), HomeActivity.class).getIntExtra("pageId", 0));

        // The open chat id 7 equals the push's id field, so the message is broadcast to the chat
        // with its fields as extras.
        Kernel.getInstance().setCurrentChatId(7);
        push("9", me.id, message);
        Intent chat = broadcasts().get(broadcasts().size() - 1);
        assertEquals("ru.ifsoft.chat.chat", chat.getAction());
        assertEquals("hi", chat.getStringExtra("msgMessage"));
    }

    @Test
    public void chatSignalsReachOnlyTheOpenChat() {
        State.Account me = signedIn("ann");
        Kernel.getInstance().setCurrentChatId(8);
        // Broadcasts sent before this point are skipped by indexing from before.
        int before = broadcasts().size();
        // Chat 8 does not match id 7, so no broadcast is sent.
        push("27", me.id);
        assertEquals(before, broadcasts().size());
        Kernel.getInstance().setCurrentChatId(7);
        push("27", me.id);
        push("15", me.id);
        // Typing (27) and seen (15) signals arrive in the order pushed, and neither posts a
        // notification.
        assertEquals("ru.ifsoft.chat.typing_start", broadcasts().get(before).getAction());
        assertEquals("ru.ifsoft.chat.seen", broadcasts().get(before + 1).getAction());
        assertNull(shown());
    }

    @Test
    public void followerPushOpensTheFriends() {
        State.Account me = signedIn("ann");
        push("12", me.id);
        assertEquals(1, Kernel.getInstance().getFollowersCount());
        assertTrue(opens(shown(), FollowersActivity.class).getBooleanExtra("gcm", false));
    }

    @Test
    public void crossPushOpensTheCrossList() {
        State.Account me = signedIn("ann");
        push("25", me.id);
        assertEquals(1, Kernel.getInstance().getCrossCount());
        assertTrue(opens(shown(), CrossActivity.class).getBooleanExtra("gcm", false));
    }

    @Test
    public void pushTokenReachesTheServer() {
        State.Account me = signedIn("ann");
        // settle lets the token upload finish before the server account is checked.
        Robolectric.setupService(MessageListener.class).onNewToken("token-1");
        settle();
        assertEquals("token-1", me.gcmRegId);
        // A second token, from the instance id task, replaces the first through FcmTokenListener,
        // and Kernel keeps the same value that the server stored.
        new FcmTokenListener(null).onSuccess(FirebaseInstanceId.getInstance().getInstanceId().getResult());
        settle();
        assertEquals(Kernel.getInstance().getGcmToken(), me.gcmRegId);
        assertTrue(Kernel.getInstance().hasGcmId() && !me.gcmRegId.equals("token-1"));
    }
}
