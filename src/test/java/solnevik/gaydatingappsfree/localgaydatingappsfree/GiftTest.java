/*
 * Tests the gift and paid-feature screens against the in-JVM server state: the received gift list,
 * choosing and sending a gift from another profile, send errors, buying credits through
 * billing.IabHelper, refill history paging and premium features. Tests start from signedIn or
 * withCredits. withCredits sets the same balance on the server account and in Kernel, and tests
 * compare both after each action. IabHelper's paying flag is static, so it is reset after every
 * test to keep a paid purchase from reaching the next one. Screens are built from the intent the
 * previous screen started, and settle() waits for their requests.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnevik.gaydatingappsfree.localgaydatingappsfree.SettingsTest.classOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import billing.IabHelper;
import server.State;

/** Received gifts, sending a gift, credits, premium features, refill history. */
public class GiftTest extends AppTest {

    @After
    public void unpaid() {
        // Every test starts with purchases failing unless it turns paying on itself.
        IabHelper.setPaying(false);
    }

    private static String text(int id, Object... args) {
        // Formats the app's string resource with the given arguments, so expected toasts follow
        // the resources rather than fixed text.
        return Kernel.getInstance().getString(id, args);
    }

    /** An account signed in with this many credits. */
    private State.Account withCredits(int credits) {
        // The server and Kernel balances are set separately; tests that change only one of them
        // check how the app reacts to the mismatch.
        State.Account me = signedIn("ann");
        me.balance = credits;
        Kernel.getInstance().setBalance(credits);
        return me;
    }

    private static String rowText(ListView list, int position, int id) {
        // Inflates the row for the position on its own, without laying out the list, and reads one
        // text view from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void receivedGiftsShowOpenAndDelete() {
        State.Account me = signedIn("ann");
        State.Account bob = server.signUp("bob", "secret1");
        bob.balance = 100;
        // A gift of the first kind, sent from bob to ann on the server, before the gift box loads.
        server.sendGift(bob.id, me.id, server.giftKinds.get(0).id, "For you");
        UserBoxActivity activity = Robolectric.buildActivity(UserBoxActivity.class).setup().get();
        settle();
        ListView list = activity.findViewById(R.id.lvwList);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("bob", ((TextView) row.findViewById(R.id.giftFromName)).getText().toString());
        // Tapping the sender's name opens his profile with his id in "profileId".
        row.findViewById(R.id.giftFromName).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class, classOf(profile));
        assertEquals(bob.id, profile.getLongExtra("profileId", 0));
        // Delete is a request; after it is answered the row is gone both in the list and on the
        // server.
        row.findViewById(R.id.deleteButton).performClick();
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(server.giftsOf(me.id).isEmpty());
    }

    private static void tap(RecyclerView grid, int position) {
        // getChildAt needs the grid laid out, which is why the shop is made visible before
        // tapping.
        View cell = grid.getChildAt(position);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the cell's centre make a single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // past the double-tap time, so the next tap is a tap of its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void giftIsChosenAndSent() {
        State.Account me = withCredits(60);
        State.Account bob = server.signUp("bob", "secret1");
        Intent profileIntent = new Intent(Kernel.getInstance(), UserProfileActivity.class).putExtra("profileId", bob.id);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, profileIntent).setup().get();
        settle();
        // Item 2 of the profile's "more" dialog opens the gift catalogue for bob.
        profile.findViewById(R.id.moreButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent shopIntent = shadowOf(profile).getNextStartedActivity();
        GiftShopActivity shop = Robolectric.buildActivity(GiftShopActivity.class, shopIntent).setup().visible().get();
        settle();
        RecyclerView grid = shop.findViewById(R.id.recyclerView);
        assertEquals(server.giftKinds.size(), grid.getAdapter().getItemCount());
        // newest first: costs 200, 100, 50, ...; 100 is more than the 60 coins
        tap(grid, 1);
        // The 100-coin gift is refused on the phone with a toast, and no screen starts.
        assertEquals(text(R.string.err_more_coins), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
        // The 50-coin gift fits the 60 coins and opens the send box addressed to bob.
        tap(grid, 2);
        Intent send = shadowOf(shop).getNextStartedActivity();
        assertEquals(SendBoxActivity.class, classOf(send));
        assertEquals(bob.id, send.getLongExtra("giftTo", 0));

        // the send box is turned (recreated) before the gift goes out
        SendBoxActivity box = Robolectric.buildActivity(SendBoxActivity.class, send).setup().recreate().get();
        ((EditText) box.findViewById(R.id.messageInput)).setText("Hello");
        // The gift goes out with its message; 60 - 50 leaves 10 on the server and in Kernel.
        box.findViewById(R.id.sendButton).performClick();
        settle();
        assertEquals(1, server.giftsOf(bob.id).size());
        assertEquals("Hello", server.giftsOf(bob.id).get(0).message);
        assertEquals(10, me.balance);
        assertEquals(10, Kernel.getInstance().getBalance());
        // The send box reports RESULT_OK and closes.
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
        assertTrue(box.isFinishing());
        // the catalogue closes on the send box's result
        shadowOf(shop).receiveResult(send, Activity.RESULT_OK, shadowOf(box).getResultIntent());
        assertTrue(shop.isFinishing());
    }

    @Test
    public void giftSendErrors() {
        State.Account me = withCredits(25);
        State.Account bob = server.signUp("bob", "secret1");
        // giftId is passed as an int, so the send box must read it as one.
        Intent send = new Intent(Kernel.getInstance(), SendBoxActivity.class).putExtra("giftTo", bob.id)
                .putExtra("giftId", (int) server.giftKinds.get(1).id).putExtra("giftCost", 20)
                .putExtra("imgUrl", server.giftKinds.get(1).imgUrl);
        // the server refuses what the balance can't pay
        me.balance = 0;
        SendBoxActivity box = Robolectric.buildActivity(SendBoxActivity.class, send).setup().get();
        // The server refuses, because it holds 0. The send box shows a retry toast and stays open.
        box.findViewById(R.id.sendButton).performClick();
        settle();
        assertEquals(text(R.string.error_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(box.isFinishing());
        offline();
        // Offline, the toast comes at once with no request. No gift is stored and the local 25
        // coins stay as they were.
        box.findViewById(R.id.sendButton).performClick();
        assertEquals(text(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(server.giftsOf(bob.id).isEmpty());
        assertEquals(25, Kernel.getInstance().getBalance());
    }

    @Test
    public void creditsAreBoughtOnlyWhenPaid() {
        State.Account me = signedIn("ann");
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        settle();
        // With paying off the purchase fails, so neither the balance nor the refill history
        // changes.
        credits.findViewById(R.id.button_iap1).performClick();
        settle();
        assertEquals(0, me.balance);
        assertTrue(server.refillsOf(me.id).isEmpty());

        IabHelper.setPaying(true);
        credits.findViewById(R.id.button_iap1).performClick();
        settle();
        // Two paid purchases bring 0 to 200. The last toast reports 140, so button_iap2 adds 140
        // and button_iap1 60.
        credits.findViewById(R.id.button_iap2).performClick();
        settle();
        assertEquals(200, me.balance);
        assertEquals(200, Kernel.getInstance().getBalance());
        assertEquals("200", ((TextView) credits.findViewById(R.id.text_balance)).getText().toString());
        assertEquals(text(R.string.credits_added, 140), ShadowToast.getTextOfLatestToast());
        // The screen sets RESULT_OK so its caller can refresh the balance.
        assertEquals(Activity.RESULT_OK, shadowOf(credits).getResultCode());
        // the refill history shows both purchases
        ListView history = credits.findViewById(R.id.rv_items);
        assertEquals(2, history.getAdapter().getCount());
        // The newest refill, the 140, is listed first.
        assertEquals(" 140", rowText(history, 0, R.id.list_item_second));
    }

    @Test
    public void refillHistoryPages() {
        State.Account me = signedIn("ann");
        // 22 refills with amounts 1 to 22 and matching descriptions, added oldest first.
        for (int i = 1; i <= 22; i++) server.addFunds(me, i, "refill " + i);
        ActivityController<CreditsActivity> screen = Robolectric.buildActivity(CreditsActivity.class).setup();
        settle();
        // a turned (recreated) screen still loads the next page
        CreditsActivity credits = screen.recreate().get();
        ListView history = credits.findViewById(R.id.rv_items);
        // The first page holds 20 rows, newest first.
        assertEquals(20, history.getAdapter().getCount());
        assertEquals("refill 22", rowText(history, 0, R.id.list_item_third));
        // Selecting the last loaded row and laying out the list reaches its end, which asks for
        // the next page.
        history.setSelection(19);
        history.layout(0, 0, 480, 800);
        settle();
        // The second page adds the remaining 2 rows, ending with the oldest.
        assertEquals(22, history.getAdapter().getCount());
        assertEquals("refill 1", rowText(history, 21, R.id.list_item_third));
    }

    @Test
    public void premiumFeaturesAreBought() {
        // The start balance is the sum of the four features' prices, so buying all four leaves 0.
        State.Account me = withCredits(300 + 200 + 240 + 480);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        int[] buttons = {R.id.button_pro, R.id.button_ghost, R.id.button_verified, R.id.button_ads};
        for (int id : buttons) {
            premium.findViewById(id).performClick();
            settle();
        }
        assertEquals(0, me.balance);
        assertEquals(0, Kernel.getInstance().getBalance());
        assertEquals(1, me.pro);
        assertEquals(1, me.ghost);
        assertEquals(1, me.verified);
        // Buying the ads feature sets admob to 0 and turns ads off in Kernel.
        assertEquals(0, me.admob);
        assertTrue(Kernel.getInstance().isPremium());
        assertEquals(0, Kernel.getInstance().getAdsEnabled());
        assertEquals("0", ((TextView) premium.findViewById(R.id.text_balance)).getText().toString());
        // more credits: CreditsActivity for result
        premium.findViewById(R.id.button_credits).performClick();
        // The credits button opens the credits screen.
        assertEquals(CreditsActivity.class, classOf(shadowOf(premium).getNextStartedActivity()));
    }

    @Test
    public void premiumChecksTheBalance() {
        // 199 is below the price of each feature, so every button is refused on the phone.
        State.Account me = withCredits(199);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        int[] buttons = {R.id.button_pro, R.id.button_ghost, R.id.button_verified, R.id.button_ads};
        for (int id : buttons) {
            // Clearing toasts makes each check see the toast from its own click.
            ShadowToast.reset();
            premium.findViewById(id).performClick();
            settle();
            assertEquals(text(R.string.not_enough_credit_msg), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(199, me.balance);
        assertEquals(0, me.pro + me.ghost + me.verified);
        // the server checks again: a local balance it does not hold is refused
        Kernel.getInstance().setBalance(300);
        premium.findViewById(R.id.button_pro).performClick();
        settle();
        assertEquals(0, me.pro);
        assertFalse(Kernel.getInstance().isPremium());
        assertEquals(300, Kernel.getInstance().getBalance());
    }
}
