/*
 * Drives the post screens under Robolectric against the test server, whose state each test seeds
 * and then inspects directly. The screens covered are the story feed with paging and refresh, a
 * single post with its media, likes, comments, reports and removal, the likers list, the full-size
 * image and video players, and the editor that uploads a new post. A typical test creates accounts
 * and posts through server, builds the activity, calls settle() so the requests complete, then
 * asserts on both the views and the server records. Shared helpers tap list rows, build launch
 * intents, force the comment list to lay out its rows, and fetch the latest dialog after running
 * the main looper.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;

import server.State;

/** Posts through their screens, against the server replacement. */
public class PostTest extends AppTest {

    /**
     * Sends a down and then an up event 10 ms apart, 5 px inside the row's top-left corner, so a
     * touch-driven item click on the list fires as it would on a device. position is a child index
     * among the rows already laid out, not an adapter position.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void storyFeedPagesRefreshesAndOpensPosts() {
        signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        // Adds 25 posts, so post 25 is the newest and comes first. The feed's first page holds 20
        // of them, as the next assertions check.
        for (int i = 1; i <= 25; i++) server.addPost(bob.id, "post " + i, "", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        RecyclerView list = home.findViewById(R.id.photo_list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("post 25", ((TextView) list.getChildAt(0).findViewById(R.id.thumbnail_name)).getText().toString());

        // Scrolling far past the end loads the next page, which adds the remaining 5 posts for a
        // total of 25.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());

        server.addPost(bob.id, "post 26", "", "");
        StoryFragment story = (StoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A refresh resets the feed to its first page: 20 items again, now headed by the post
        // added after loading.
        story.onRefresh();
        settle();
        // Scrolling to the top and idling the looper lays the list out again, so child 0 is the
        // first row.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("post 26", ((TextView) list.getChildAt(0).findViewById(R.id.thumbnail_name)).getText().toString());

        tap(list, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PostImageActivity.class.getName(), opened.getComponent().getClassName());
        // The id is 26 because this is the 26th post created on this server.
        assertEquals(26, opened.getLongExtra("itemId", 0));

        home.findViewById(R.id.profile_layout).performClick();
        assertEquals(PostPhotoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storyFeedRefreshOffline() {
        State.Account me = signedIn("ann");
        server.addPost(me.id, "first", "", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        server.addPost(me.id, "second", "", "");
        // With the network off, the refresh must still stop the spinner and keep the one post
        // already shown. The second post, added before going offline, is never fetched.
        offline();
        StoryFragment story = (StoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        story.onRefresh();
        settle();
        assertFalse(story.refreshLayout.isRefreshing());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.photo_list)).getAdapter().getItemCount());
    }

    private static Intent intent(Class<?> screen, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A Long is stored as a long extra and anything else is cast to String, so any other type
        // throws ClassCastException.
        return value instanceof Long ? i.putExtra(key, (Long) value) : i.putExtra(key, (String) value);
    }

    private PostImageActivity openPost(long id) {
        PostImageActivity a = Robolectric.buildActivity(PostImageActivity.class, intent(PostImageActivity.class, "itemId", id)).setup().get();
        settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView comments(Activity a) {
        RecyclerView list = a.findViewById(R.id.comments_list);
        // Measuring and laying out at a fixed 480 by 2000 makes the list create its child rows, so
        // getChildAt(0) is not null without a real window.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static AlertDialog dialog() {
        // Idles the main looper first, so a dialog shown through a posted message exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void viewAPostWithItsMediaAndComments() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Post post = server.addPost(bob.id, "hello", server.baseUrl + "files/1.png", "");
        server.addComment(me.id, post.id, "nice", 0);
        PostImageActivity a = openPost(post.id);
        assertEquals(View.VISIBLE, a.findViewById(R.id.content_screen).getVisibility());
        assertEquals("bob", text(a, R.id.author_name));
        assertEquals("hello", text(a, R.id.post_text));
        // One open of the post counts as one view, both on screen and on the server record.
        assertEquals("1 views", text(a, R.id.views_count));
        assertEquals(1, post.views);
        assertEquals("nice", ((TextView) comments(a).getChildAt(0).findViewById(R.id.ConversationMessage)).getText().toString());

        a.findViewById(R.id.post_image).performClick();
        Intent full = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(post.imgUrl, full.getStringExtra("imgUrl"));
        a.findViewById(R.id.author_name).performClick();
        assertEquals(bob.id, shadowOf(a).getNextStartedActivity().getLongExtra("profileId", 0));

        State.Post video = server.addPost(bob.id, "clip", "", server.baseUrl + "files/clip.mp4");
        PostImageActivity v = openPost(video.id);
        v.findViewById(R.id.play_button).performClick();
        assertEquals(video.videoUrl, shadowOf(v).getNextStartedActivity().getStringExtra("videoUrl"));

        // No post has id 999 here, so the screen shows its error view instead of its content.
        PostImageActivity missing = openPost(999);
        assertEquals(View.VISIBLE, missing.findViewById(R.id.error_screen).getVisibility());
    }

    @Test
    public void likeAndUnlikeAPost() {
        State.Account me = signedIn("ann");
        State.Post post = server.addPost(server.signUp("bob", "secret1").id, "hello", "", "");
        PostImageActivity a = openPost(post.id);
        // The like icon toggles. The first click adds the like on the server and shows 1 like, and
        // the second click removes it and shows 0.
        a.findViewById(R.id.like_icon).performClick();
        settle();
        assertTrue(server.likesPost(me.id, post.id));
        assertEquals("1 likes", text(a, R.id.likes_count));
        a.findViewById(R.id.like_icon).performClick();
        settle();
        assertFalse(server.likesPost(me.id, post.id));
        assertEquals("0 likes", text(a, R.id.likes_count));
    }

    @Test
    public void commentAndReply() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Post post = server.addPost(bob.id, "hello", "", "");
        server.addComment(bob.id, post.id, "first", 0);
        PostImageActivity a = openPost(post.id);
        EditText box = a.findViewById(R.id.comment_text);
        box.setText("Nice one");
        a.findViewById(R.id.send_button).performClick();
        settle();
        // commentsOf puts the newest comment at index 0. The list now has 2 rows, the seeded one
        // and the new one, and the box is emptied after a successful send.
        assertEquals("Nice one", server.commentsOf(post.id).get(0).text);
        assertEquals("Comment posted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, comments(a).getAdapter().getItemCount());
        assertEquals("", box.getText().toString());

        // The first row's comment is by the other account. Its ConversationLike view prefills the
        // box with a mention of that author followed by a comma and a space, and the reply then
        // carries that author as replyToUserId.
        comments(a).getChildAt(0).findViewById(R.id.ConversationLike).performClick();
        assertEquals("@bob, ", box.getText().toString());
        box.append("thanks");
        // sent by the keyboard's send action
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        State.Comment reply = server.commentsOf(post.id).get(0);
        assertEquals("@bob, thanks", reply.text);
        assertEquals(bob.id, reply.replyToUserId);
        assertEquals(me.id, reply.fromUserId);
    }

    @Test
    public void commentErrors() {
        signedIn("ann");
        State.Post post = server.addPost(server.signUp("bob", "secret1").id, "hello", "", "");
        PostImageActivity a = openPost(post.id);
        // An empty box is refused locally with a toast.
        a.findViewById(R.id.send_button).performClick();
        assertEquals("Field cannot be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.comment_text)).setText("hi");
        // Offline, the send fails with a network toast and no comment reaches the server.
        offline();
        a.findViewById(R.id.send_button).performClick();
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertTrue(server.commentsOf(post.id).isEmpty());
    }

    @Test
    public void deleteOwnComment() {
        State.Account me = signedIn("ann");
        State.Post post = server.addPost(server.signUp("bob", "secret1").id, "hello", "", "");
        server.addComment(me.id, post.id, "oops", 0);
        PostImageActivity a = openPost(post.id);
        // Delete asks for confirmation, and only the positive button removes the comment. The list
        // and the comments count then both drop to zero.
        comments(a).getChildAt(0).findViewById(R.id.ConversationDelete).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.commentsOf(post.id).isEmpty());
        assertEquals(0, comments(a).getAdapter().getItemCount());
        assertEquals("0 comments", text(a, R.id.comments_count));
    }

    @Test
    public void reportAPhotoAndRemoveOwn() {
        State.Account me = signedIn("ann");
        State.Post theirs = server.addPost(server.signUp("bob", "secret1").id, "hello", "", "");
        PostImageActivity a = openPost(theirs.id);
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_report));
        AlertDialog report = dialog();
        // Checks the third reason, at index 2. The ticket stores that index as the string "2",
        // with kind photo and the post's id as its target.
        report.getListView().setItemChecked(2, true);
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        State.Ticket ticket = server.tickets.get(0);
        assertEquals("photo", ticket.kind);
        assertEquals(theirs.id, ticket.targetId);
        assertEquals("2", ticket.detail);
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());

        State.Post mine = server.addPost(me.id, "mine", "", "");
        PostImageActivity own = openPost(mine.id);
        // On the account's own post, the remove action deletes it on the server and finishes the
        // screen.
        assertTrue(shadowOf(own).clickMenuItem(R.id.action_remove));
        settle();
        assertNull(server.post(mine.id));
        assertTrue(own.isFinishing());
    }

    @Test
    public void likersOfAPost() {
        signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Post post = server.addPost(bob.id, "hello", "", "");
        server.likePost(bob.id, post.id);
        server.likePost(server.signUp("carol", "secret1").id, post.id);
        PostImageActivity a = openPost(post.id);
        // Tapping the likes count opens the likers list for this post. Two accounts liked it, so
        // the list has 2 rows and the empty text is hidden.
        a.findViewById(R.id.likes_count).performClick();
        Intent likers = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLikersActivity.class.getName(), likers.getComponent().getClassName());
        UserLikersActivity list = Robolectric.buildActivity(UserLikersActivity.class, likers).setup().get();
        settle();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.emptyText).getVisibility());
        // the list fills the screen below the toolbar
        LikeFragment likes = (LikeFragment) list.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(likes.getView().getHeight() > 0);
        assertEquals(likes.getView().getHeight(), list.findViewById(R.id.loader).getHeight());
        // pulling to refresh loads the same post's likers again
        likes.onRefresh();
        settle();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void fullSizeImage() {
        signedIn("ann");
        // Stores the decoded bytes on the server as a png file and opens the viewer on the
        // returned URL. The viewer must load a drawable and create its attacher.
        String url = server.storeFile(android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", android.util.Base64.DEFAULT), "png");
        ImageViewActivity a = Robolectric.buildActivity(ImageViewActivity.class, intent(ImageViewActivity.class, "imgUrl", url)).setup().get();
        settle();
        assertTrue(((android.widget.ImageView) a.findViewById(R.id.image_view)).getDrawable() != null);
        assertTrue(a.attacher != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_layout).getVisibility());
    }

    @Test
    public void playAVideo() {
        PostVideoActivity a = Robolectric.buildActivity(PostVideoActivity.class,
                intent(PostVideoActivity.class, "videoUrl", "http://127.0.0.1:18080/files/clip.mp4")).setup().get();
        android.widget.VideoView video = a.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1:18080/files/clip.mp4", shadowOf(video).getVideoURIString());
        // The shadow VideoView never prepares media by itself, so the prepared callback is fired
        // by hand. The activity then starts playback and hides its progress view.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(View.GONE, a.findViewById(R.id.video_progress).getVisibility());
    }

    /**
     * Three arbitrary bytes served as the picked photo. The upload test checks that the server
     * stored exactly these bytes.
     */
    private static final byte[] PHOTO = {1, 2, 3};

    /** The editor with a photo picked from the gallery (the photo source dialog's row). */
    private static PostPhotoActivity pickPhoto(PostPhotoActivity a, int row) {
        // Grants storage permission before clicking the photo button. After the chosen dialog row
        // is clicked, the started picker intent is answered with RESULT_OK and a content URI whose
        // registered stream yields PHOTO, as a gallery selection would be.
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        a.findViewById(R.id.post_photo).performClick();
        shadowOf(dialog()).clickOnItem(row);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PHOTO));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return a;
    }

    /** Runs the main looper until the upload (on OkHttp's thread) and the requests after it are done. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper between 5 ms sleeps so callbacks
        // posted from the network thread can run. A timeout does not fail here; the caller's
        // asserts report it instead, and settle() runs either way.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        settle();
    }

    @Test
    public void postTextAndAPhoto() throws Exception {
        State.Account me = signedIn("ann");
        PostPhotoActivity a = Robolectric.buildActivity(PostPhotoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.post_text)).setText("My day");
        pickPhoto(a, 1);
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_post));
        waitFor(() -> a.isFinishing());
        // This is the only post on the server. The last path segment of its image URL is the key
        // of the stored file, and that file must hold exactly the PHOTO bytes.
        State.Post post = server.posts.get(0);
        assertEquals(me.id, post.fromUserId);
        assertEquals("My day", post.text);
        assertArrayEquals(PHOTO, server.files.get(post.imgUrl.substring(post.imgUrl.lastIndexOf('/') + 1)));
    }

    @Test
    public void choiceDialogsPickTheMediaEditorAndTheOptions() throws Exception {
        signedIn("ann");
        PostPhotoActivity a = Robolectric.buildActivity(PostPhotoActivity.class).setup().get();
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_send_mode));
        // The send-mode dialog offers four choices with Camera last. Checking index 0 and
        // confirming replaces the editor's fragment with MediaEditFragment.
        AlertDialog send = dialog();
        assertEquals("Send", shadowOf(send).getTitle().toString());
        assertEquals("Camera", send.getListView().getAdapter().getItem(3).toString());
        assertEquals(4, send.getListView().getAdapter().getCount());
        send.getListView().setItemChecked(0, true);
        send.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.fragment instanceof MediaEditFragment);

        assertTrue(shadowOf(a).clickMenuItem(R.id.action_category));
        AlertDialog category = dialog();
        // Category index 3 and send mode 0 are sent with the post and show up in its options map.
        category.getListView().setItemChecked(3, true);
        category.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickPhoto(a, 1);
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_post));
        waitFor(() -> a.isFinishing());
        State.Post post = server.posts.get(0);
        assertTrue(post.imgUrl.length() > 0);
        assertEquals(Integer.valueOf(0), post.options.get("sendMode"));
        assertEquals(Integer.valueOf(3), post.options.get("category"));
    }

    @Test
    public void postErrors() throws Exception {
        signedIn("ann");
        PostPhotoActivity a = Robolectric.buildActivity(PostPhotoActivity.class).setup().get();
        // With no text and no photo, posting is refused with a toast.
        shadowOf(a).clickMenuItem(R.id.action_post);
        assertEquals("Field cannot be empty", ShadowToast.getTextOfLatestToast());

        pickPhoto(a, 1);
        // Clearing the server's tokens makes the upload's authenticated request fail, so the
        // editor shows its retry button and a failure toast.
        server.tokens.clear();
        shadowOf(a).clickMenuItem(R.id.action_post);
        waitFor(() -> a.findViewById(R.id.retry_button).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.retry_button).getVisibility());
        assertEquals("Sending failed", ShadowToast.getTextOfLatestToast());

        // Offline, posting fails at once with a network toast. Across all three attempts no post
        // was ever stored.
        offline();
        shadowOf(a).clickMenuItem(R.id.action_post);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertTrue(server.posts.isEmpty());
    }
}
