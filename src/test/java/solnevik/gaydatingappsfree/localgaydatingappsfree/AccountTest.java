/*
 * Drives the account screens against the in-JVM server state from AppTest: the launcher with a
 * stored session, the sign-in or sign-up dialog, the terms page, sign-in, e-mail recovery, the
 * five-page sign-up wizard and the location screen. The helpers start the launcher and settle its
 * requests. They then open each following screen from the intent the previous one started, so
 * every test walks the path a user would. Assertions check the app side (Kernel account id, the
 * "session" preferences, toasts, started screens) and the server side (State accounts and
 * tickets). offline() is called late in a test because the network stays off for the rest of it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.State;

/** Start screen, log in / sign up choice, terms, sign in, recovery, sign up, location. */
public class AccountTest extends AppTest {

    /**
     * setup() takes the launcher through create, start and resume. settle() then lets any session
     * check it sent be answered before the caller asserts.
     */
    private BaseAppActivity start() {
        BaseAppActivity activity = Robolectric.buildActivity(BaseAppActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The screen the given activity started, opened as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken only once. The class name is checked before the screen is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent gives the new screen the same extras a real launch
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The id must name an EditText; any other view fails the cast.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // An id missing from the current layout gives a NullPointerException here rather than a
        // quiet no-op.
        activity.findViewById(id).performClick();
    }

    private static String toast() {
        // Text of the most recent toast in this test, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Start screen, then the dialog's "Yes" for the button {@code buttonId}. */
    private Activity choose(int buttonId, Class<? extends Activity> type) {
        BaseAppActivity startScreen = start();
        click(startScreen, buttonId);
        // "Yes" in the dialog confirms the choice. buttonId decides what follows: start_button
        // leads to sign-in and signUp_button to the sign-up wizard.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        return next(startScreen, type);
    }

    @Test
    public void storedSessionOpensHomeAndARefusedOneShowsTheButtons() {
        // The stored session makes the launcher go straight to HomeActivity.
        signedIn("ann");
        BaseAppActivity activity = start();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the server's tokens gone, the stored session is refused. The launcher starts
        // nothing, shows its buttons and hides the progress bar.
        server.tokens.clear();
        activity = start();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());

        State.Account bob = signedIn("bob");
        // A blocked account is refused as well, and the app's account id drops back to 0.
        bob.state = State.STATE_BLOCKED;
        activity = start();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, Kernel.getInstance().getAccountId());
    }

    @Test
    public void theDialogOpensSignInOrSignUpOrCloses() {
        BaseAppActivity activity = start();
        assertEquals("Sign in", ((TextView) activity.findViewById(R.id.start_button)).getText().toString());
        // The close icon only dismisses the dialog and starts no screen.
        click(activity, R.id.start_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iconClose).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.signUp_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertEquals(NewUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "No" in the sign-in dialog finishes the launcher itself.
        click(activity, R.id.start_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNo).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsPageLoadsAndBackCloses() throws Exception {
        BaseAppActivity startScreen = start();
        click(startScreen, R.id.register_link1_text);
        TermCondActivity terms = next(startScreen, TermCondActivity.class);
        assertEquals("Terms of use", ((TextView) terms.findViewById(R.id.term_cond_title)).getText().toString());
        // The message is shown when the activity has an action bar.
        assertNull("the page's own header is its only bar", terms.getSupportActionBar());
        WebView web = terms.findViewById(R.id.term_cond_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // Reads the page from the URL the WebView was given, so the in-JVM server must really
        // serve a page with that title.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("Terms of use"));
        }
        // The WebViewClient callbacks are called by hand to drive the progress and content
        // layouts.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.term_cond_progress_layout).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.term_cond_content_layout).getVisibility());
        click(terms, R.id.term_cond_back_button);
        assertTrue(terms.isFinishing());

        offline();
        // Built directly with the "url" extra; with no network the screen shows its no-internet
        // layout.
        terms = Robolectric.buildActivity(TermCondActivity.class, new Intent().putExtra("url", url)).setup().get();
        assertEquals(View.VISIBLE, terms.findViewById(R.id.term_cond_no_internet_layout).getVisibility());
    }

    @Test
    public void signInOpensHome() {
        State.Account ann = server.signUp("annie", "secret1");
        Activity signIn = choose(R.id.start_button, ExistingUserActivity.class);
        type(signIn, R.id.edit_text_username, "annie");
        type(signIn, R.id.edit_text_password, "secret1");
        click(signIn, R.id.button_submit);
        // Sign-in is a request, so the screen change and stored ids only appear once it is
        // answered.
        settle();
        assertEquals(HomeActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ann.id, Kernel.getInstance().getAccountId());
        // The account id is written to the "session" preferences, which is what lets a later
        // launch reopen Home.
        assertEquals(ann.id, RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).getLong("accountId", 0));
        // the push token the launcher kept while signed out reaches the account
        assertTrue(Kernel.getInstance().hasGcmId());
        assertEquals(Kernel.getInstance().getGcmToken(), ann.gcmRegId);
    }

    @Test
    public void signInErrors() {
        State.Account ann = server.signUp("annie", "secret1");
        Activity signIn = choose(R.id.start_button, ExistingUserActivity.class);
        // An empty username is caught on the screen: the field error is set and no request is
        // sent.
        click(signIn, R.id.button_submit);
        assertEquals("Cannot be empty", ((EditText) signIn.findViewById(R.id.edit_text_username)).getError().toString());

        type(signIn, R.id.edit_text_username, "annie");
        // A wrong password reaches the server and comes back as the generic "Server error" toast.
        type(signIn, R.id.edit_text_password, "wrong12");
        click(signIn, R.id.button_submit);
        settle();
        assertEquals("Server error", toast());

        type(signIn, R.id.edit_text_password, "secret1");
        // The right password with a disabled or blocked account gets its own message. No account
        // id is kept and no screen starts.
        ann.state = State.STATE_DISABLED;
        click(signIn, R.id.button_submit);
        settle();
        assertEquals("Your account is disabled", toast());
        ann.state = State.STATE_BLOCKED;
        click(signIn, R.id.button_submit);
        settle();
        assertEquals("Your account is blocked", toast());
        assertEquals(0, Kernel.getInstance().getAccountId());
        assertNull(shadowOf(signIn).getNextStartedActivity());

        offline();
        // No settle() here: the connectivity check shows its toast before any request is queued.
        click(signIn, R.id.button_submit);
        assertEquals("Internet connection required", toast());

        click(signIn, R.id.activity_close_button);
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void recoveryByEmail() {
        server.signUp("annie", "secret1");
        Activity signIn = choose(R.id.start_button, ExistingUserActivity.class);
        // textSignUp on the sign-in screen leads to recovery.
        click(signIn, R.id.textSignUp);
        Activity recovery = next(signIn, RecoveryActivity.class);
        // "nobody" fails the local e-mail check, so the toast comes without a request.
        type(recovery, R.id.edit_text_email_input, "nobody");
        click(recovery, R.id.text_email_submit);
        assertEquals("Invalid e-mail", toast());

        // A well-formed address with no account behind it is refused by the server.
        type(recovery, R.id.edit_text_email_input, "someone@example.com");
        click(recovery, R.id.text_email_submit);
        settle();
        assertEquals("Could not send the password", toast());

        // Her address, as the server state built it, is accepted. The screen closes and the server
        // records a ticket of kind "recovery".
        type(recovery, R.id.edit_text_email_input, "annie@example.com");
        click(recovery, R.id.text_email_submit);
        settle();
        assertEquals("Password sent to your e-mail", toast());
        assertTrue(recovery.isFinishing());
        assertEquals("recovery", server.tickets.get(0).kind);

        offline();
        recovery = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        type(recovery, R.id.edit_text_email_input, "annie@example.com");
        click(recovery, R.id.text_email_submit);
        assertEquals("Internet connection required", toast());
    }

    /** The wizard's five pages filled in; returns it on the last page. */
    private NewUserActivity signUpForm(String email, String username) {
        NewUserActivity wizard = (NewUserActivity) choose(R.id.signUp_button, NewUserActivity.class);
        // Page 0 takes e-mail, username and password together.
        type(wizard, R.id.edit_text_email, email);
        type(wizard, R.id.edit_text_username, username);
        type(wizard, R.id.edit_text_password, "secret1");
        click(wizard, R.id.button_next);
        // The second press is on the name page while the name is still empty, so the pager stays
        // and a toast explains why.
        click(wizard, R.id.button_next);
        assertEquals("Please enter your name", toast());
        type(wizard, R.id.edit_text_name, "Carl");
        click(wizard, R.id.button_next);
        // Age 17 is refused on the screen; 25 is accepted and moves on.
        type(wizard, R.id.edit_text_age, "17");
        click(wizard, R.id.button_next);
        assertEquals("You must be 18 or older", toast());
        type(wizard, R.id.edit_text_age, "25");
        click(wizard, R.id.button_next);
        // The orientation page needs a choice before Next works; first_option is later stored as
        // sexOrientation 1.
        click(wizard, R.id.button_next);
        assertEquals("Please choose your orientation", toast());
        click(wizard, R.id.first_option);
        click(wizard, R.id.button_next);
        // Page indices run 0 to 4, so 4 is the last ("About you") page.
        assertEquals(4, wizard.pager.getCurrentItem());
        assertEquals("About you", ((TextView) wizard.findViewById(R.id.new_user_title)).getText().toString());
        return wizard;
    }

    @Test
    public void signUpWithCameraPhoto() throws Exception {
        NewUserActivity wizard = signUpForm("carl@example.com", "carl_1");
        // Item 0 of the sex dialog is stored on the server as sex 1.
        click(wizard, R.id.image_male);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Tapping the avatar gives a toast and a dialog whose item 1 opens the camera.
        click(wizard, R.id.image_avatar);
        assertEquals("Please choose an avatar", toast());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The for-result record is read first and the plain started intent second. Each queue is
        // popped once.
        Intent camera = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(wizard).getNextStartedActivity().getAction());
        // The camera result carries no data, so the app must find the photo in this file. The test
        // writes three bytes there before sending RESULT_OK.
        File photo = new File(new File(Environment.getExternalStorageDirectory(), "chat"), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(wizard).receiveResult(camera, Activity.RESULT_OK, null);

        click(wizard, R.id.button_sign_up);
        settle();
        // After settle() the loop keeps idling the main looper until a started screen appears or
        // 10 s pass. This covers work that ends after settle() returns.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(wizard).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(HomeActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        State.Account carl = server.findLogin("carl_1");
        assertEquals("Carl", carl.fullname);
        assertEquals(25, carl.age);
        assertEquals(1, carl.sex);
        assertEquals(1, carl.sexOrientation);
        // A non-empty photo URL shows the picture went up with the sign-up.
        assertNotEquals("", carl.lowPhotoUrl);
        assertEquals(carl.id, RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).getLong("accountId", 0));
    }

    @Test
    public void signUpErrors() {
        server.signUp("annie", "secret1");
        // The wizard is filled with the e-mail and username of an account that already exists.
        NewUserActivity wizard = signUpForm("annie@example.com", "annie");
        settle();
        // After settle() both fields carry "already used" errors from the server's checks.
        assertEquals("E-mail already used", wizard.emailField.getError().toString());
        assertEquals("Username already used", wizard.usernameLayout.getError().toString());

        // Sending anyway is refused by the server, and the wizard goes back to page 0 so the field
        // can be changed.
        click(wizard, R.id.button_sign_up);
        settle();
        assertEquals("This login is already taken", toast());
        assertEquals(0, wizard.pager.getCurrentItem());

        type(wizard, R.id.edit_text_email, "new@example.com");
        click(wizard, R.id.button_next);
        click(wizard, R.id.button_next);
        click(wizard, R.id.button_next);
        // Four presses reach the last page; the fifth sends the form. The server now refuses the
        // username, and the wizard again returns to page 0.
        click(wizard, R.id.button_next);
        click(wizard, R.id.button_next);
        settle();
        assertEquals("This nickname already exists", toast());
        assertEquals(0, wizard.pager.getCurrentItem());

        type(wizard, R.id.edit_text_username, "no");
        // "no" is rejected by the local length check before any request. The server still holds
        // only annie's account.
        wizard.submit();
        assertEquals("Username too short", toast());
        assertEquals(1, server.accounts.size());
    }

    @Test
    public void locationIsKeptAndSent() throws Exception {
        // Fine location is granted up front, so the flow turns on GPS being off rather than on a
        // missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // the wizard's location step, with the GPS off, opens the location screen
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        NewUserActivity wizard = signUpForm("dora@example.com", "dora_1");
        click(wizard, R.id.text_location);
        AreaActivity area = next(wizard, AreaActivity.class);
        // GPS is turned on and given a position while the location screen is open. The settings
        // round trip then finds it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        click(area, R.id.button_location_settings);
        // The fragment is taken before the settings screen opens; the later check is on that same
        // object.
        Fragment fragment = area.currentFragment;
        Intent settings = shadowOf(area).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Returning from location settings makes the app read the last known GPS position into
        // Kernel.
        shadowOf(area).receiveResult(settings, Activity.RESULT_OK, null);
        settle();
        assertEquals(13.4, Kernel.getInstance().getLng(), 0.001);
        assertTrue(fragment instanceof LocationPermissionFragment);

        // the position kept before the account exists reaches it once the sign-up is accepted
        click(wizard, R.id.image_male);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(wizard, R.id.button_sign_up);
        settle();
        // The position kept in Kernel before the account existed is sent with the sign-up, as is
        // the push token.
        State.Account dora = server.findLogin("dora_1");
        assertEquals(52.5, dora.lat, 0.001);
        assertEquals(13.4, dora.lng, 0.001);
        assertEquals(Kernel.getInstance().getGcmToken(), dora.gcmRegId);
    }
}
