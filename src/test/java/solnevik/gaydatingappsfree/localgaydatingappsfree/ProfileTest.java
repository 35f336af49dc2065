/*
 * Exercises the profile screen and its neighbours under Robolectric against the test server. This
 * covers viewing another account's profile (the guest record, its posts and friends), likes,
 * friend requests, starting a chat and its refusals, sharing, report and block, uploading and
 * resetting the own photo and cover, the profile editor, the My Account tab rows and the
 * share-the-app screen. Fields changed on a server account record reach the client only through
 * another sign-in, so accounts() and several tests call signInAgain after changing them. Tests
 * open screens, click through settle() and then check both the server records and the views.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import server.ApiServer;
import server.State;

/**
 * A profile, its actions, the own photo and cover, the editor, the My Account tab, sharing the app.
 */
public class ProfileTest extends AppTest {

    /**
     * Set by accounts(): the signed-in account and a second account. Some tests change fields on
     * these server records directly.
     */
    private State.Account me, bob;

    /** ann signed in (with messages left), bob another account. */
    private void accounts() {
        me = signedIn("ann");
        // The message count is changed on the server record after the first sign-in, so a second
        // sign-in is needed for the client to receive it.
        me.freeMessagesCount = 5;
        signInAgain();
        bob = server.signUp("bob", "secret1");
    }

    private void signInAgain() {
        Map<String, String> params = new HashMap<>();
        params.put("username", me.username);
        params.put("password", "secret1");
        try {
            // Calls the server's account.signIn handler directly with the username and known
            // password and passes the JSON reply to Kernel.authorize, skipping the sign-in screen.
            // Any failure is rethrown unchecked, so callers need no throws clause.
            Kernel.getInstance().authorize(new JSONObject(ApiServer.get().call("account.signIn", params, null).toString()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Activity open(long profileId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("profileId", profileId);
        // The profile id travels as the profileId extra, and settle() lets the load finish before
        // the activity is returned.
        Activity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the latest AlertDialog specifically, after idling the looper so a posted show
        // has run.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void viewProfileShowsItRecordsTheGuestAndOpensAPost() {
        accounts();
        State.Post post = server.addPost(bob.id, "sunset", "", "");
        State.Account carl = server.signUp("carl", "secret1");
        // A friend request plus its acceptance gives the profile owner one friend. That friend
        // shows as "Friends: 1" and as the first row of the friends list.
        server.sendFriendRequest(carl.id, bob.id);
        server.acceptRequest(bob.id, carl.id);
        Activity a = open(bob.id);

        assertEquals("bob", text(a, R.id.fullnameText));
        assertEquals("Friends: 1", text(a, R.id.friendsText));
        // Opening the profile records the viewer as a guest of its owner.
        assertEquals(me.id, server.guestsOf(bob.id).get(0).from);

        RecyclerView posts = a.findViewById(R.id.postsList);
        assertEquals(1, posts.getAdapter().getItemCount());
        View cell = posts.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A real down and up 50 ms apart, 1 px inside the cell, so the list's touch-based item
        // click fires.
        posts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.getLeft() + 1, cell.getTop() + 1, 0));
        posts.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, cell.getLeft() + 1, cell.getTop() + 1, 0));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PostImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(post.id, started.getLongExtra("itemId", 0));

        RecyclerView friends = a.findViewById(R.id.friendsList);
        ((com.balysv.materialripple.MaterialRippleLayout) friends.getChildAt(0).findViewById(R.id.ripple)).getChildView().performClick();
        assertEquals(carl.id, shadowOf(a).getNextStartedActivity().getLongExtra("profileId", 0));
    }

    @Test
    public void profileErrorReplyAndNoConnection() {
        accounts();
        // No account has id 999, so the screen shows its load-error message.
        Activity a = open(999);
        assertEquals("Error while loading", text(a, R.id.messageText));

        // With the active network marked disconnected, onRefresh stops the spinner at once,
        // without waiting for settle().
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)
                .getActiveNetworkInfo()).setConnectionStatus(android.net.NetworkInfo.State.DISCONNECTED);
        SwipeRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        refresh.setRefreshing(true);
        ((ProfileFragment) ((UserProfileActivity) a).fragment).onRefresh();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void likeAndUnlike() {
        accounts();
        Activity a = open(bob.id);
        // The like button toggles. The first click adds the like and shows Unlike with one like,
        // and the second click removes it.
        click(a, R.id.likeButton);
        assertTrue(server.likesProfile(me.id, bob.id));
        assertEquals("Likes: 1", text(a, R.id.likesText));
        assertEquals("Unlike", text(a, R.id.likeButton));

        click(a, R.id.likeButton);
        assertFalse(server.likesProfile(me.id, bob.id));
        assertEquals("Likes: 0", text(a, R.id.likesText));
    }

    @Test
    public void friendButtonSendsARequestAndRemovesAFriend() {
        accounts();
        Activity a = open(bob.id);
        // The label follows the friendship: Add friend, then Request sent after sending, Remove
        // friend once accepted, and Add friend again after removing.
        assertEquals("Add friend", text(a, R.id.actionButton));
        click(a, R.id.actionButton);
        assertTrue(server.requestSent(me.id, bob.id));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Request sent", text(a, R.id.actionButton));

        server.acceptRequest(bob.id, me.id);
        // Reopened so the screen loads the accepted friendship from the server.
        a = open(bob.id);
        assertEquals("Remove friend", text(a, R.id.actionButton));
        click(a, R.id.actionButton);
        assertFalse(server.areFriends(me.id, bob.id));
        assertEquals("Add friend", text(a, R.id.actionButton));
    }

    @Test
    public void startChatOpensTheConversation() {
        accounts();
        Activity a = open(bob.id);
        click(a, R.id.messageButton);
        // The conversation is started for result. With no chat yet, the intent carries chatId 0
        // together with the other account's id and username.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bob.id, started.getLongExtra("profileId", 0));
        assertEquals(0, started.getIntExtra("chatId", -1));
        assertEquals("bob", started.getStringExtra("with_user_username"));
    }

    @Test
    public void startChatChecksSignInQuotaMessagesAndBlock() {
        accounts();
        // Both allowMessages 0 and a block are set, yet the first refusal is about the messages
        // setting. Once the two accounts are friends, the block's refusal shows instead.
        bob.flags.put("allowMessages", 0);
        server.block(bob.id, me.id);
        Activity a = open(bob.id);
        click(a, R.id.messageButton);
        assertEquals("This user does not accept messages", ShadowToast.getTextOfLatestToast());

        server.sendFriendRequest(me.id, bob.id);
        server.acceptRequest(bob.id, me.id);
        a = open(bob.id);
        click(a, R.id.messageButton);
        assertEquals("You cannot write to this user", ShadowToast.getTextOfLatestToast());

        // The quota check uses the client's copy of the count, hence signInAgain. The same screen
        // is reused for this check.
        me.freeMessagesCount = 0;
        signInAgain();
        click(a, R.id.messageButton);
        assertEquals("Monthly message limit reached", ShadowToast.getTextOfLatestToast());

        // After logout the button shows a sign-in dialog and starts no conversation.
        Kernel.getInstance().logout();
        click(a, R.id.messageButton);
        assertEquals("Sign in", shadowOf(dialog()).getTitle().toString());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void shareProfile() {
        accounts();
        Activity a = open(bob.id);
        click(a, R.id.shareButton);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Sharing wraps a send intent in a chooser. The shared text is the full name followed by
        // the username after @ in parentheses.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bob (@bob)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportAndBlock() {
        accounts();
        Activity a = open(bob.id);
        // In the more menu, item 0 opens the report reasons and item 1 asks to confirm a block.
        click(a, R.id.moreButton);
        shadowOf(dialog()).clickOnItem(0);
        AlertDialog report = dialog();
        // Reason index 2 is stored as the ticket detail "2".
        report.getListView().setItemChecked(2, true);
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        State.Ticket ticket = server.tickets.get(0);
        assertEquals("profile", ticket.kind);
        assertEquals(bob.id, ticket.targetId);
        assertEquals("2", ticket.detail);

        click(a, R.id.moreButton);
        shadowOf(dialog()).clickOnItem(1);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.isBlocked(me.id, bob.id));
    }

    /** Picks {@code file} in the picker the button opens; waits for the upload and the reload. */
    private void pick(Activity a, int button, File file, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Clicks the button, expects a content-picker intent and answers it with a file URI. It
        // then waits up to about 2 seconds (400 sleeps of 5 ms) for done without failing on
        // timeout. Finally it runs 20 rounds of looper idling and settle() so the reload after the
        // upload completes.
        click(a, button);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) Thread.sleep(5);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            settle();
            Thread.sleep(5);
        }
    }

    @Test
    public void uploadPhotoAndCover() throws Exception {
        accounts();
        // Writes the decoded bytes to a temp file with a .png suffix; this file serves as the
        // picked image.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        // Opening with profileId 0 shows the own-profile controls.
        Activity a = open(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ownLayout).getVisibility());

        // Without the storage permission, the button requests it and does not open the content
        // picker.
        click(a, R.id.photoButton);
        assertFalse(Intent.ACTION_GET_CONTENT.equals(shadowOf(a).getNextStartedActivityForResult().intent.getAction()));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the server record has a photo URL. Kernel's photo URL must then match it,
        // and the file key at the end of the URL must exist in the server's files.
        pick(a, R.id.photoButton, file, () -> !me.lowPhotoUrl.isEmpty());
        assertEquals(me.lowPhotoUrl, Kernel.getInstance().getPhotoUrl());
        assertNotNull(server.files.get(me.lowPhotoUrl.substring(me.lowPhotoUrl.lastIndexOf('/') + 1)));

        pick(a, R.id.coverButton, file, () -> !me.normalCoverUrl.isEmpty());
        assertEquals(me.normalCoverUrl, Kernel.getInstance().getBackgroundUrl());
        // loading must be false again after the cover upload's reload.
        assertFalse(((ProfileFragment) ((UserProfileActivity) a).fragment).loading);
    }

    @Test
    public void removePhoto() {
        accounts();
        // One stored file serves all three photo sizes, and signInAgain hands the client those
        // URLs.
        me.lowPhotoUrl = me.normalPhotoUrl = me.bigPhotoUrl = server.storeFile(new byte[]{1}, "jpg");
        signInAgain();
        Activity a = open(me.id);
        // The toast appears on the click itself. settle() then lets the request clear the URLs on
        // the server.
        a.findViewById(R.id.resetButton).performClick();
        assertEquals("Reset done", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("", me.lowPhotoUrl);
        assertEquals("", me.bigPhotoUrl);
        // the My Account header, which shows Kernel's photo, falls back to the placeholder
        assertEquals("", Kernel.getInstance().getAvatarUrl());
    }

    @Test
    public void editOwnProfile() {
        accounts();
        Activity profile = open(me.id);
        // On the own profile, the action button reads Edit profile and opens the editor for
        // result.
        assertEquals("Edit profile", text(profile, R.id.actionButton));
        click(profile, R.id.actionButton);
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ProfileEditActivity.class.getName(), intent.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        assertEquals("ann", ((EditText) a.findViewById(R.id.fullnameEdit)).getText().toString());
        ((EditText) a.findViewById(R.id.fullnameEdit)).setText("");
        click(a, R.id.saveButton);
        assertFalse(a.isFinishing());
        assertEquals("ann", me.fullname);

        ((EditText) a.findViewById(R.id.fullnameEdit)).setText("Ann Lee");
        ((EditText) a.findViewById(R.id.locationEdit)).setText("Oslo");
        click(a, R.id.moreButton);
        click(a, R.id.orientationText);
        AlertDialog choice = dialog();
        // Checking index 2 shows "Orientation: 3" but stores 2, so the label is one-based while
        // the saved value is the index.
        choice.getListView().setItemChecked(2, true);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Orientation: 3", text(a, R.id.orientationText));
        // A valid save updates the server record and Kernel's full name, sets RESULT_OK with the
        // location extra, and finishes the editor.
        click(a, R.id.saveButton);

        assertEquals("Ann Lee", me.fullname);
        assertEquals("Oslo", me.location);
        assertEquals(2, me.sexOrientation);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee", Kernel.getInstance().getFullname());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Oslo", shadowOf(a).getResultIntent().getStringExtra("location"));
    }

    @Test
    public void myAccountTabRowsOpenTheirScreens() {
        accounts();
        // pageId 6 opens the home screen on the My Account tab.
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("pageId", 6)).setup().get();
        settle();
        assertEquals("ann", text(home, R.id.nameView));
        // rows and screens are parallel arrays. Only the first two rows are checked for profileId,
        // which must be the own account's id.
        int[] rows = {R.id.rootLayout, R.id.ripple1, R.id.ripple2, R.id.ripple3, R.id.ripple4, R.id.ripple5, R.id.secondTextView};
        Class<?>[] screens = {UserProfileActivity.class, UserProfileActivity.class, PremiumActivity.class, SettingsActivity.class,
                ShareActivity.class, AlertActivity.class, CreditsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View row = home.findViewById(rows[i]);
            // Rows wrapped in a ripple layout are clicked on their child view.
            if (row instanceof com.balysv.materialripple.MaterialRippleLayout) {
                row = ((com.balysv.materialripple.MaterialRippleLayout) row).getChildView();
            }
            row.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i < 2) assertEquals(me.id, started.getLongExtra("profileId", 0));
        }
    }

    @Test
    public void shareTheApp() {
        // This screen is opened without any signed-in account.
        Activity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        a.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with an id query that holds the app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + a.getPackageName()));
        a.findViewById(R.id.closeButton).performClick();
        assertTrue(a.isFinishing());
    }
}
