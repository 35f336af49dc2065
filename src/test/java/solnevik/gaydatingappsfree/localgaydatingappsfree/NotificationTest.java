/*
 * Checks AlertActivity's notification list and the two push-setting screens against the test
 * server. The list test seeds four kinds of notice and follows the screen each row opens. It then
 * clears them twice: first with a revoked token, then with a valid one. The settings tests flip
 * switches and read the flags back from the server account. One of them also stops and restarts
 * Kernel's Volley queue so that a reply lands after the screen is recreated or closed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnevik.gaydatingappsfree.localgaydatingappsfree.PeopleTest.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.SwitchPreference;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.State;

/** The notifications list and the push settings screens. */
public class NotificationTest extends AppTest {

    /**
     * Takes the next started intent, checks that it targets the given screen, and returns it for
     * further checks; each call consumes one intent, so every click needs its own call.
     */
    static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void notificationsOpenTheirScreensAndClear() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        server.likeProfile(bob.id, me.id);
        // Besides bob's like, a friend-accepted notice is added directly, then a comment by bob on
        // ann's post and a friend request from bob.
        server.notify(me.id, State.NOTIFY_FRIEND_ACCEPTED, bob.id, 0);
        State.Post post = server.addPost(me.id, "hello", "", "");
        server.addComment(bob.id, post.id, "nice", 0);
        server.sendFriendRequest(bob.id, me.id);
        AlertActivity alerts = Robolectric.buildActivity(AlertActivity.class).setup().get();
        settle();
        RecyclerView rows = (RecyclerView) alerts.findViewById(R.id.my_recycler_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Opening the list resets the unread notification counter to zero.
        assertEquals(0, Kernel.getInstance().getNotificationsCount());

        // Rows come newest first: the request opens bob's profile, the comment opens the post, the
        // accepted friendship opens UserBoxActivity and the like opens the likes list.
        row(rows, 0).findViewById(R.id.contentLayout).performClick();
        assertEquals(bob.id, opened(alerts, UserProfileActivity.class).getLongExtra("profileId", 0));
        row(rows, 1).findViewById(R.id.contentLayout).performClick();
        assertEquals(post.id, opened(alerts, PostImageActivity.class).getLongExtra("itemId", 0));
        row(rows, 2).findViewById(R.id.contentLayout).performClick();
        opened(alerts, UserBoxActivity.class);
        row(rows, 3).findViewById(R.id.contentLayout).performClick();
        opened(alerts, UserLikesActivity.class);
        // The avatar opens the sender's profile, not the row's target screen.
        row(rows, 3).findViewById(R.id.avatar).performClick();
        assertEquals(bob.id, opened(alerts, UserProfileActivity.class).getLongExtra("profileId", 0));

        String token = Kernel.getInstance().getAccessToken();
        // With the token revoked the clear fails and all four rows stay; putting the token back in
        // server.tokens lets the second clear empty the list and the server's notices and show the
        // empty text.
        server.logOut(token);
        shadowOf(alerts).clickMenuItem(R.id.action_menu_1_clear);
        settle();
        assertEquals(4, rows.getAdapter().getItemCount());
        server.tokens.put(token, me.id);
        shadowOf(alerts).clickMenuItem(R.id.action_menu_1_clear);
        settle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(server.noticesOf(me.id).isEmpty());
        assertEquals(alerts.getString(R.string.notifications_empty), ((TextView) alerts.findViewById(R.id.statusText)).getText());
    }

    @Test
    public void pushSettingsSwitches() {
        State.Account me = signedIn("ann");
        ActivityController<AlertSettingActivity> screen = Robolectric.buildActivity(AlertSettingActivity.class).setup();
        AlertSettingActivity settings = screen.get();
        settle();
        // The settings are a PreferenceFragment found through getFragmentManager, not the support
        // manager.
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) settings.getFragmentManager().findFragmentById(R.id.notification_settings);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        SwitchPreference matches = (SwitchPreference) fragment.findPreference("allowMatchesGCM");
        assertTrue(matches.isChecked());

        // Item 0 is the matches switch: one click saves allowMatchesGCM as 0 and leaves the other
        // flags, gifts for one, at 1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        assertEquals(0, me.flag("allowMatchesGCM"));
        assertEquals(1, me.flag("allowGiftsGCM"));
        assertFalse(matches.isChecked());

        // turned (recreated) while the likes setting is saved: the reply closes the new screen's progress
        RequestQueue queue = Kernel.getInstance().getRequestQueue();
        // With the queue stopped, the likes save from item 1 stays pending through recreate(), so
        // the reply can only reach the new screen.
        queue.stop();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        settings = screen.recreate().get();
        queue.start();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        settle();
        assertFalse(progress.isShowing());
        assertEquals(0, me.flag("allowLikesGCM"));
        // The recreated screen has a new fragment and list, so both are looked up again.
        fragment = (NotificationSettingsFragment) settings.getFragmentManager().findFragmentById(R.id.notification_settings);
        list = (ListView) fragment.getView().findViewById(android.R.id.list);

        // a save that fails after the screen is closed shows nothing
        ApiServer.stop();
        // With the server down and the queue stopped, the request can only fail, and only after
        // the screen is destroyed; allowLikesGCM keeps the 0 from the earlier save.
        queue.stop();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        settings.findViewById(R.id.close).performClick();
        screen.pause().stop().destroy();
        queue.start();
        ShadowToast.reset();
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, me.flag("allowLikesGCM"));
        settings = Robolectric.buildActivity(AlertSettingActivity.class).setup().get();
        fragment = (NotificationSettingsFragment) settings.getFragmentManager().findFragmentById(R.id.notification_settings);
        list = (ListView) fragment.getView().findViewById(android.R.id.list);

        // Item 3 answers here with the push-id refresh error toast.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertEquals(settings.getString(R.string.err_gcm_refresh_id), ShadowToast.getTextOfLatestToast());
        // With no active network, item 0 is refused before any request, so allowMatchesGCM keeps
        // its 0.
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(settings.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, me.flag("allowMatchesGCM"));
    }

    @Test
    public void appSettingsFromTheNotificationsMenu() {
        State.Account me = signedIn("ann");
        AlertActivity alerts = Robolectric.buildActivity(AlertActivity.class).setup().get();
        settle();
        shadowOf(alerts).clickMenuItem(R.id.action_push_settings);
        // The menu item opens AppSettingActivity, which is then built from that very intent.
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class, opened(alerts, AppSettingActivity.class)).setup().get();
        settle();
        Switch followers = (Switch) settings.findViewById(R.id.followersSwitch);
        assertTrue(followers.isChecked());

        // Turning followers off saves allowFollowersGCM as 0 and must leave the four other flags
        // at 1 and the other switches as they were.
        followers.performClick();
        settle();
        assertEquals(0, me.flag("allowFollowersGCM"));
        for (String other : new String[]{"allowLikesGCM", "allowGiftsGCM", "allowMatchesGCM", "allowMessagesGCM"}) {
            assertEquals(other, 1, me.flag(other));
        }
        assertFalse(followers.isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.likesSwitch)).isChecked());

        // With the server stopped the save fails and shows setting_save_error_msg.
        ApiServer.stop();
        followers.performClick();
        settle();
        assertEquals(settings.getString(R.string.setting_save_error_msg), ShadowToast.getTextOfLatestToast());
    }
}
