/*
 * Drives HomeActivity through Robolectric against the test server kept by AppTest. Each test seeds
 * accounts and their views, likes or messages on the server, reaches the home screen, and checks
 * what its tabs, lists, banner and navigation badges show. home() follows the real launch path:
 * BaseAppActivity decides from the stored session where to go, and HomeActivity is then built from
 * the very intent it started, so home receives the same extras a real start would give it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.State;

/** The home screen with its tabs and ads, the counters and the badges. */
public class HomeTest extends AppTest {

    /** Home as the app reaches it from its start with a stored session. */
    private HomeActivity home() {
        // The start screen is built first so that its own routing, not the test, picks the next
        // screen; if the stored session were refused, the class-name check below would fail.
        BaseAppActivity start = Robolectric.buildActivity(BaseAppActivity.class).setup().get();
        settle();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return home;
    }

    /**
     * Reads the adapter's item count, not the rows on screen, so it works without any measure or
     * layout pass.
     */
    private static int listSize(View view) {
        return ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabsMainListsAndAds() {
        State.Account ann = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        State.Account cid = server.signUp("cid", "secret1");
        // bob viewing ann and cid liking her gives the main tab one guest and one fan, so each
        // list it shows counts one.
        server.viewProfile(bob.id, ann.id);
        server.likeProfile(cid.id, ann.id);
        HomeActivity home = home();
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        // With no pageId extra, home opens on the story tab.
        assertEquals(R.id.navigation_story, nav.getSelectedItemId());
        // the AdMob banner gets no fill, the Facebook one after it neither: the banner is hidden
        ViewGroup banner = home.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, home.bannerWrapper.getVisibility());

        nav.setSelectedItemId(R.id.navigation_main);
        settle();
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
        View main = home.currentFragment.getView();
        // The main tab starts on its guests list (bob's view); main_likes swaps in the likes list,
        // which again counts one, now for cid.
        assertEquals(1, listSize(main));
        main.findViewById(R.id.main_likes).performClick();
        settle();
        assertEquals(1, listSize(main));
        main.findViewById(R.id.main_friends).performClick();
        // main_friends opens a separate screen instead of switching the embedded list.
        assertEquals(FollowersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // pageId 5 selects the Communication tab when the screen is created.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("pageId", 5)).setup().get();
        assertTrue(home.currentFragment instanceof CommunicationFragment);
        // turned (recreated), home keeps its story tab and title
        home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        assertTrue(home.currentFragment instanceof StoryFragment);
        assertEquals(home.getString(R.string.story_title), home.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void countersFromTheServerShowAsBadges() {
        State.Account ann = signedIn("ann");
        HomeActivity home = home();
        BottomNavigationItemView chats = home.findViewById(R.id.navigation_Communication);
        // With no unread messages the chats item has two children; once the count is one, a third
        // child, the badge, appears.
        assertEquals(2, chats.getChildCount());

        State.Account bob = server.signUp("bob", "secret1");
        server.sendMessage(bob.id, ann.id, "hi", "", 0, "");
        // updateCounters asks the server for fresh counts, and the badge changes only after
        // settle() lets that reply arrive.
        Kernel.getInstance().updateCounters();
        settle();
        assertEquals(1, Kernel.getInstance().getMessagesCount());
        assertEquals(3, chats.getChildCount());
    }
}
