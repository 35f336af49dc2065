/*
 * Exercises the settings menu's rows and log-out dialog, the deactivation form, and the ad areas
 * of several screens against the test server's account state. The deactivate helper builds a fresh
 * DiscontinueActivity, types a password, submits it and settles, so the server reply is handled
 * before any assertion. Tests then check the server account and its tokens, Kernel's id, which
 * drops to 0 once the session ends, the screen started next (resolved through
 * SettingsTest.classOf) and the latest toast. Text for expected messages comes from string
 * resources through Kernel.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnevik.gaydatingappsfree.localgaydatingappsfree.SettingsTest.classOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/**
 * The settings menu, deactivation, log out and ads: their screens also need
 * other areas' classes (the start screen, the terms page, push settings, the cross list).
 */
public class SettingsMenuTest extends AppTest {

    private static String text(int id) {
        return Kernel.getInstance().getString(id);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        signedIn("ann");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] rows = {R.id.app_settings_alert_settings, R.id.app_settings_privacy, R.id.app_settings_password,
                R.id.app_settings_blocked, R.id.app_settings_support, R.id.app_settings_discontinue,
                R.id.app_settings_terms_and_conditions};
        Class<?>[] screens = {AlertSettingActivity.class, PrivacyChangeActivity.class, PasswordActivity.class,
                UserBlockActivity.class, UserSupportActivity.class, DiscontinueActivity.class, TermCondActivity.class};
        // The rows and screens arrays are matched by index. getNextStartedActivity consumes each
        // start, so every click is checked against only the screen that click opened.
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i], classOf(shadowOf(settings).getNextStartedActivity()));
        }
        // log out asks first; cancel keeps the session
        settings.findViewById(R.id.app_settings_log_out).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // A null here means the cancel button started nothing, because the loop already drained
        // the earlier starts.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    private DiscontinueActivity deactivate(String password) {
        DiscontinueActivity activity = Robolectric.buildActivity(DiscontinueActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Settling here lets callers read the effects of the reply, such as account state, a toast
        // or a started screen.
        settle();
        return activity;
    }

    @Test
    public void accountIsDeactivatedAndLoggedOut() {
        State.Account me = signedIn("ann");
        DiscontinueActivity activity = deactivate("secret1");
        // A successful deactivation disables the account, clears all server tokens and resets the
        // local id to 0 before opening the start screen.
        assertEquals(State.STATE_DISABLED, me.state);
        assertTrue(server.tokens.isEmpty());
        assertEquals(0, Kernel.getInstance().getId());
        assertEquals(BaseAppActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void deactivationErrors() {
        State.Account me = signedIn("ann");
        // A three-letter password fails the length check and shows an error on the field.
        DiscontinueActivity activity = deactivate("abc");
        assertEquals(text(R.string.message_password_short), ((EditText) activity.findViewById(R.id.edtPassword)).getError().toString());
        deactivate("wrong11");
        assertEquals(text(R.string.error_deactivate_failed), ShadowToast.getTextOfLatestToast());
        // Offline, the form shows the no-internet toast, and the account stays normal after all
        // three failed attempts.
        offline();
        deactivate("secret1");
        assertEquals(text(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(State.STATE_NORMAL, me.state);
    }

    @Test
    public void logOutEndsTheSession() {
        signedIn("ann");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.app_settings_log_out).performClick();
        // Only the confirming button ends the session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.tokens.isEmpty());
        assertEquals(0, Kernel.getInstance().getId());
        Intent start = shadowOf(settings).getNextStartedActivity();
        assertEquals(BaseAppActivity.class, classOf(start));
        // The clear-task flag makes the start screen replace the back stack, and the settings
        // screen finishes too.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void adsRunThroughTheStandIns() {
        signedIn("ann");
        // Ad mode 1 is the value after sign-in that the banner set-up below is run with.
        assertEquals(1, Kernel.getInstance().getAdmobMode());
        // no ad can load: AdMob's failure falls back to Facebook, whose failure hides the banner
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // After both ad loads fail, the container holds the fallback AdView but the wrapper around
        // it is hidden.
        assertTrue(home.adContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, home.bannerWrapper.getVisibility());
        CrossActivity cross = Robolectric.buildActivity(CrossActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, cross.adPlaceholder.getVisibility());
        // the credits screen's interstitial never loads, so its button shows nothing
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        credits.findViewById(R.id.button_ad).performClick();
        // Tapping the button leaves the loader unloaded, so nothing is shown.
        assertFalse(credits.adLoader.isLoaded());
    }
}
