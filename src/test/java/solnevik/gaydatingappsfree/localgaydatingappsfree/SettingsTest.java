/*
 * Tests the screens that the settings rows open: privacy switches, password change, the paged
 * blocked-users list and the support form, all against the test server's account state. Each test
 * signs in, drives a screen through Robolectric and settles pending requests before reading the
 * server account, Kernel's copies, field errors or toasts. The privacy test stops and restarts
 * Volley's request queue to keep a save in flight while the screen is recreated or destroyed.
 * classOf turns a started intent into its screen class and is also used by SettingsMenuTest.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.State;

/** The screens the settings menu's rows open: privacy, password, blocked users, support. */
public class SettingsTest extends AppTest {

    private static String text(int id) {
        return Kernel.getInstance().getString(id);
    }

    /**
     * Resolves the intent's component class name with Class.forName, rethrowing a missing class as
     * a RuntimeException. An intent without a component, or a null intent, fails with a
     * NullPointerException.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void privacySwitchesAreSaved() {
        State.Account me = signedIn("ann");
        ActivityController<PrivacyChangeActivity> screen = Robolectric.buildActivity(PrivacyChangeActivity.class).setup();
        PrivacyChangeActivity activity = screen.get();
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.parentPreview);
        // every switch starts on (the server's default)
        for (String key : new String[]{"allowLikes", "allowMessages", "allowPhotosComments"}) {
            Preference p = fragment.findPreference(key);
            // The change listener is called directly with false, and its true return means the
            // switch accepts the change. After settling, the server stores 0 for that key.
            assertTrue(p.getOnPreferenceChangeListener().onPreferenceChange(p, false));
            settle();
            assertEquals(0, me.flag(key));
        }
        assertEquals(0, Kernel.getInstance().getAllowLikes());
        assertEquals(0, Kernel.getInstance().getAllowMessages());
        assertEquals(0, Kernel.getInstance().getAllowPhotosComments());
        // turned (recreated) while a save runs: the new screen shows the progress, the reply closes it
        Preference messages = fragment.findPreference("allowMessages");
        RequestQueue queue = Kernel.getInstance().getRequestQueue();
        // Stopping the queue holds the save request unsent, so it is still pending when the screen
        // is recreated and only runs once start is called.
        queue.stop();
        messages.getOnPreferenceChangeListener().onPreferenceChange(messages, true);
        activity = screen.recreate().get();
        queue.start();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog belongs to the recreated activity rather than the destroyed one.
        assertSame(activity, ((ContextWrapper) progress.getContext()).getBaseContext());
        settle();
        assertFalse(progress.isShowing());
        assertEquals(1, me.flag("allowMessages"));

        // a save that fails after the screen is closed shows nothing
        ApiServer.stop();
        queue.stop();
        messages.getOnPreferenceChangeListener().onPreferenceChange(messages, false);
        activity.findViewById(R.id.close_view).performClick();
        screen.pause().stop().destroy();
        queue.start();
        // Resetting here means the count below measures only toasts caused by the late failure.
        ShadowToast.reset();
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        activity = Robolectric.buildActivity(PrivacyChangeActivity.class).setup().get();
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.parentPreview);

        offline();
        Preference friends = fragment.findPreference("allowFriends");
        // Offline, the toast appears at once without settling, and allowFriends keeps its stored
        // 1.
        friends.getOnPreferenceChangeListener().onPreferenceChange(friends, false);
        assertEquals(text(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.flag("allowFriends"));
        activity.findViewById(R.id.close_view).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The first field takes the current password and the second takes the new one, and the reply
     * is settled before returning.
     */
    private PasswordActivity passwordForm(String current, String fresh) {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.password_field)).setText(current);
        ((EditText) activity.findViewById(R.id.password_confirm_field)).setText(fresh);
        activity.findViewById(R.id.button_submit).performClick();
        settle();
        return activity;
    }

    @Test
    public void passwordIsChanged() {
        State.Account me = signedIn("ann");
        PasswordActivity activity = passwordForm("secret1", "better22");
        assertEquals("better22", me.password);
        assertEquals(text(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordFormErrors() {
        State.Account me = signedIn("ann");
        // An empty current password and a three-letter new password each mark their own field.
        PasswordActivity activity = passwordForm("", "abc");
        assertEquals(text(R.string.message_field_empty), ((EditText) activity.findViewById(R.id.password_field)).getError().toString());
        assertEquals(text(R.string.message_password_short), ((EditText) activity.findViewById(R.id.password_confirm_field)).getError().toString());
        // a wrong current password is refused by the server
        activity = passwordForm("wrong11", "better22");
        // The server refuses the wrong password, so the screen stays open with a toast.
        assertEquals(text(R.string.error_wrong_password), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        offline();
        passwordForm("secret1", "better22");
        assertEquals(text(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // A failed offline attempt leaves the stored password unchanged.
        assertEquals("secret1", me.password);
    }

    @Test
    public void blockedUsersListPagesOpensAndUnblocks() {
        State.Account me = signedIn("ann");
        // Blocks 22 new accounts, named user0 to user21, so the list needs two pages.
        for (int i = 0; i < 22; i++) server.block(me.id, server.signUp("user" + i, "secret1").id);
        ActivityController<UserBlockActivity> screen = Robolectric.buildActivity(UserBlockActivity.class).setup();
        settle();
        // turned (recreated), the list keeps its page and still loads the next one
        UserBlockActivity activity = screen.recreate().get();
        ListView list = activity.findViewById(R.id.list_view);
        // After recreation, the first page of 20 rows is still in the adapter.
        assertEquals(20, list.getAdapter().getCount());
        // the last row in view loads the next page
        list.setSelection(19);
        // Selecting row 19, the last of the page, and laying out the list triggers loading of the
        // next page, bringing the count to 22.
        list.layout(0, 0, 480, 800);
        settle();
        assertEquals(22, list.getAdapter().getCount());

        View row = list.getAdapter().getView(0, null, list);
        // The first row is user21, the last account blocked, so the list shows the newest block
        // first.
        assertEquals("user21", ((TextView) row.findViewById(R.id.profileName)).getText().toString());
        row.findViewById(R.id.profileAvatar).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class, classOf(profile));
        long id = profile.getLongExtra("profileId", 0);
        // two quick taps: each reply removes its own row
        View second = list.getAdapter().getView(1, null, list);
        String third = ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.profileName)).getText().toString();
        // Both unblock taps are sent before either reply arrives. Each reply removes its own row,
        // so 22 becomes 20 and the former third row moves to the top.
        row.findViewById(R.id.actionButton).performClick();
        second.findViewById(R.id.actionButton).performClick();
        settle();
        assertEquals(20, list.getAdapter().getCount());
        assertFalse(server.isBlocked(me.id, id));
        assertEquals(third, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.profileName)).getText().toString());
    }

    @Test
    public void supportTicketIsSent() {
        signedIn("ann");
        UserSupportActivity activity = Robolectric.buildActivity(UserSupportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailField)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.subjectField)).setText("Hello");
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // Without detail text the form shows an empty-field toast and sends no ticket.
        assertEquals(text(R.string.message_field_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.tickets.size());

        ((EditText) activity.findViewById(R.id.detailField)).setText("It works");
        shadowOf(activity).clickMenuItem(R.id.action_create);
        settle();
        assertEquals(1, server.tickets.size());
        assertEquals("It works", server.tickets.get(0).detail);
        // A sent ticket stores its detail on the server, shows a confirmation toast and closes the
        // screen.
        assertEquals(text(R.string.developer_contact), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
