/*
 * Covers the people lists: HomeActivity's search tab with its query, filter dialog, paging and
 * error toasts, and the mutual-like, guests, friends, friend-request, fans and liked lists on
 * their screens. Static helpers bind rows straight from an adapter, tap ripple-wrapped cards, read
 * a row's name and check which profile a tap opened; NotificationTest reuses row. Each test seeds
 * accounts and likes on the test server before building the screen. It then calls settle() after
 * each step that waits on a reply.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1.CouSeekBar;
import server.State;

/** People: search tab, cross list, guests, friends, friend requests, fans, "I liked". */
public class PeopleTest extends AppTest {

    /** Row {@code position} of a list, bound as the adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // Creates a holder of the position's view type and binds it off screen, so the row exists
        // even when the RecyclerView was never laid out; each call gives a new holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A tap on a card: the ripple layout hands its click listener to its child. */
    static void tap(View card) {
        ((com.balysv.materialripple.MaterialRippleLayout) card).getChildView().performClick();
    }

    static String name(RecyclerView list, int position) {
        // Reads the text of the row's view with that raw id, which the tests compare with account
        // names.
        return ((TextView) row(list, position).findViewById(2131296977)).getText().toString();
    }

    /**
     * Consumes the next started intent, checks that it is a profile screen and returns its
     * profileId, 0 if the extra is absent.
     */
    static long openedProfile(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getLongExtra("profileId", 0);
    }

    SearchResultsFragment searchTab(HomeActivity home) {
        // Switches to the search tab and, after settle(), returns the fragment now in the
        // container.
        home.findViewById(R.id.navigation_search).performClick();
        settle();
        return (SearchResultsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchTabQuickActions() {
        signedIn("ann");
        // bob is 30; carl, added later with age 0, lets a card be rebound from one to the other.
        server.signUp("bob", "secret1").age = 30;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchResultsFragment tab = searchTab(home);
        RecyclerView people = list(tab, R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());

        server.signUp("carl", "secret1").age = 0;
        // The list picks up carl only after the refresh button reloads it.
        home.findViewById(R.id.refreshButton).performClick();
        settle();
        assertEquals(2, people.getAdapter().getItemCount());
        // a card bound again for someone without an age drops the age it showed
        RecyclerView.Adapter<RecyclerView.ViewHolder> cards = people.getAdapter();
        // One holder is bound twice: to bob, where the age reads ", 30", then to carl, whose age 0
        // must clear it to empty instead of keeping the old text; bobAt finds bob by name so the
        // test doesn't depend on the order.
        RecyclerView.ViewHolder card = cards.createViewHolder(people, 0);
        int bobAt = name(people, 0).equals("bob") ? 0 : 1;
        cards.bindViewHolder(card, bobAt);
        TextView age = card.itemView.findViewById(2131296313);
        assertEquals(", 30", age.getText().toString());
        cards.bindViewHolder(card, 1 - bobAt);
        assertEquals("", age.getText().toString());

        // setQuery with submit false only fills the box; the search button runs the query, and
        // "car" matches carl alone.
        tab.searchView.setQuery("car", false);
        home.findViewById(R.id.searchButton).performClick();
        settle();
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("carl", name(people, 0));

        // The home button clears the query and reloads the full list of two.
        home.findViewById(R.id.homeButton).performClick();
        settle();
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals("", tab.searchView.getQuery().toString());
    }

    @Test
    public void searchPeopleByNameAndFilters() {
        signedIn("ann");
        server.signUp("bob", "secret1");
        State.Account bobby = server.signUp("bobby", "secret1");
        bobby.verified = 1;
        server.signUp("carl", "secret1").verified = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchResultsFragment tab = searchTab(home);
        RecyclerView people = list(tab, R.id.recyclerView);

        // Submitting "bob" matches bob and bobby; the verified filter then leaves only bobby,
        // since carl, the other verified account, doesn't match the name.
        tab.searchView.setQuery("bob", true);
        settle();
        assertEquals(2, people.getAdapter().getItemCount());

        shadowOf(home).clickMenuItem(R.id.action_filter);
        Dialog filters = ShadowDialog.getLatestDialog();
        ((CheckBox) filters.findViewById(R.id.checkVerified)).setChecked(true);
        filters.findViewById(R.id.applyButton).performClick();
        settle();
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("bobby", name(people, 0));

        // The filtered row opens bobby's profile.
        tap(row(people, 0));
        assertEquals(bobby.id, openedProfile(home));
    }

    /** The grid scrolled from its top to its end; the next page, if any, arrives. */
    private void scrollToEnd(RecyclerView list) {
        // Starting from position 0 makes every call scroll the same way, whatever an earlier call
        // left behind.
        list.scrollToPosition(0);
        list.scrollBy(0, 100000);
        settle();
    }

    @Test
    public void searchPagesReachTheLastMatch() {
        signedIn("ann");
        // 25 accounts against pages of 20: the first page shows 20, one scroll to the end brings
        // the last 5, and pal1, the first created, ends up last at index 24.
        for (int i = 1; i <= 25; i++) server.signUp("pal" + i, "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchResultsFragment tab = searchTab(home);
        RecyclerView people = list(tab, R.id.recyclerView);
        assertEquals(20, people.getAdapter().getItemCount());
        scrollToEnd(people);
        assertEquals(25, people.getAdapter().getItemCount());
        assertEquals("pal1", name(people, 24));

        // A name query pages the same way, from 20 to 25.
        tab.searchView.setQuery("pal", true);
        settle();
        assertEquals(20, people.getAdapter().getItemCount());
        scrollToEnd(people);
        assertEquals(25, people.getAdapter().getItemCount());
        assertEquals("pal1", name(people, 24));
        // A further scroll finds no more pages and the count stays at 25.
        scrollToEnd(people);
        assertEquals(25, people.getAdapter().getItemCount());
    }

    @Test
    public void filterDialogShowsTheAppliedAgeRange() {
        signedIn("ann");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        searchTab(home);
        shadowOf(home).clickMenuItem(R.id.action_filter);
        Dialog filters = ShadowDialog.getLatestDialog();
        settle();
        // as wide as the screen, so that its words show whole
        assertEquals(home.getWindow().getDecorView().getWidth(), filters.getWindow().getDecorView().getWidth());
        CouSeekBar ages = (CouSeekBar) filters.findViewById(R.id.ageBar);
        // Dragging from x 0 to a quarter of the bar's width moves the lower thumb, so the minimum
        // rises above 18 while the maximum stays at 80.
        ages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        ages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ages.getWidth() / 4f, 10, 0));
        int min = ages.getSelectedMinValue().intValue();
        assertTrue(min > 18);
        filters.findViewById(R.id.applyButton).performClick();
        settle();

        // Reopened, the dialog shows the applied minimum and the untouched maximum of 80.
        shadowOf(home).clickMenuItem(R.id.action_filter);
        ages = (CouSeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.ageBar);
        assertEquals(min, ages.getSelectedMinValue().intValue());
        assertEquals(80, ages.getSelectedMaxValue().intValue());
    }

    @Test
    public void searchErrorsAreShown() {
        signedIn("ann");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchResultsFragment tab = searchTab(home);
        // No other accounts exist, so the empty text reads msgNoProfileFound.
        assertEquals(tab.getString(R.string.msgNoProfileFound), ((TextView) tab.getView().findViewById(R.id.emptyText)).getText());

        // With the server stopped, a submitted query fails with text_error_loading while the
        // refresh button fails with msgError: two paths with two messages.
        ApiServer.stop();
        tab.searchView.setQuery("bob", true);
        settle();
        assertEquals(tab.getString(R.string.text_error_loading), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.refreshButton).performClick();
        settle();
        assertEquals(tab.getString(R.string.msgError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crossListShowsMutualLikes() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Account carl = server.signUp("carl", "secret1");
        // ann and bob like each other, while ann's like of carl is one-sided, so only bob is
        // listed.
        server.likeProfile(me.id, bob.id);
        server.likeProfile(bob.id, me.id);
        server.likeProfile(me.id, carl.id);
        // Started with gcm true; pressing back then starts HomeActivity.
        CrossActivity cross = Robolectric.buildActivity(CrossActivity.class, new Intent().putExtra("gcm", true)).setup().get();
        settle();
        RecyclerView people = (RecyclerView) cross.findViewById(R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        tap(row(people, 0));
        assertEquals(bob.id, openedProfile(cross));

        cross.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(cross).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestsListOpensAndClears() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        server.viewProfile(bob.id, me.id);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_main).performClick();
        settle();
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The guests list is a child fragment of the main tab, in its main_container.
        GuestsFragment guests = (GuestsFragment) main.getChildFragmentManager().findFragmentById(R.id.main_container);
        RecyclerView people = list(guests, R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        tap(row(people, 0));
        assertEquals(bob.id, openedProfile(home));

        // The clear menu empties the list and the server's guest records, and the empty text
        // shows.
        shadowOf(home).clickMenuItem(R.id.action_menu_1_clear);
        settle();
        assertEquals(0, people.getAdapter().getItemCount());
        assertTrue(server.guestsOf(me.id).isEmpty());
        assertEquals(guests.getString(R.string.text_empty_list), ((TextView) guests.getView().findViewById(R.id.text_empty_text)).getText());
    }

    @Test
    public void friendsList() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        // ann accepting bob's request makes them friends; the friends screen is built from the
        // intent the main tab started.
        server.sendFriendRequest(bob.id, me.id);
        server.acceptRequest(me.id, bob.id);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_main).performClick();
        settle();
        home.findViewById(R.id.main_friends).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        FollowersActivity friends = Robolectric.buildActivity(FollowersActivity.class, opened).setup().get();
        settle();
        RecyclerView people = (RecyclerView) friends.findViewById(R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        tap(row(people, 0));
        assertEquals(bob.id, openedProfile(friends));
    }

    @Test
    public void friendRequestsAreAnsweredFromTheNotifications() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Account carl = server.signUp("carl", "secret1");
        server.sendFriendRequest(bob.id, me.id);
        server.sendFriendRequest(carl.id, me.id);
        AlertActivity alerts = Robolectric.buildActivity(AlertActivity.class).setup().get();
        settle();
        RecyclerView rows = (RecyclerView) alerts.findViewById(R.id.my_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 0 is carl's request, the newer one; blockButton accepts it and makes them friends,
        // then likeButton on bob's row declines his, leaving neither a request nor a friendship.
        row(rows, 0).findViewById(R.id.blockButton).performClick();
        settle();
        assertTrue(server.areFriends(me.id, carl.id));
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.likeButton).performClick();
        settle();
        assertTrue(!server.requestSent(bob.id, me.id) && !server.areFriends(me.id, bob.id));
        assertEquals(0, rows.getAdapter().getItemCount());
        // Answered requests leave no notices on the server either.
        assertTrue(server.noticesOf(me.id).isEmpty());
    }

    @Test
    public void fansList() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        server.likeProfile(bob.id, me.id);
        UserLikesActivity likes = Robolectric.buildActivity(UserLikesActivity.class).setup().get();
        settle();
        RecyclerView people = (RecyclerView) likes.findViewById(R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        // The fans fragment must get a real height, and the swipe layout must fill exactly that
        // height.
        View fans = likes.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(fans.getHeight() > 0);
        assertEquals(fans.getHeight(), likes.findViewById(R.id.swipeLayout).getHeight());
        tap(row(people, 0));
        assertEquals(bob.id, openedProfile(likes));
    }

    @Test
    public void peopleILiked() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        server.likeProfile(me.id, bob.id);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_main).performClick();
        settle();
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // main_liked swaps the main tab's child for a FeedFragment whose list holds the people ann
        // liked.
        main.getView().findViewById(R.id.main_liked).performClick();
        settle();
        FeedFragment liked = (FeedFragment) main.getChildFragmentManager().findFragmentById(R.id.main_container);
        RecyclerView people = list(liked, R.id.my_recycler_view);
        assertEquals(1, people.getAdapter().getItemCount());
        tap(row(people, 0));
        assertEquals(bob.id, openedProfile(home));
    }
}
