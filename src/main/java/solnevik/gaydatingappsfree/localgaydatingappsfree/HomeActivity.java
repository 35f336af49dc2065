/*
 * Hosts the main screen: a toolbar, a bottom navigation bar that swaps one of five page fragments
 * into fragment_container, AdMob and Facebook banner and interstitial ads, and badges on
 * navigation items. onCreate restores or creates the current fragment, sets up the toolbar, ads
 * and navigation, and on a fresh start opens the page named by the pageId extra through
 * selectPage. Badge counts come from the Kernel singleton, and the badge receiver is registered
 * only while the activity is resumed. The current fragment, the title and a restore flag go into
 * the state bundle so that a recreated activity shows the same page.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * shows the Main Page of the Application.
 * shows bottom navigation to navigate between {@link MainFragment}, {@link SearchResultsFragment}, {@link StoryFragment}, {@link CommunicationFragment} and {@link ProfileTabFragment}.
 *
 */

public class HomeActivity extends InAppUpdateActivity implements Config.Constants {

    Toolbar toolbar;
    AppBarLayout appBar;

    /**
     * Set by selectPage only when the id matched a navigation case; it guards the fragment swap.
     */
    Boolean fragmentSelected = false;
    /**
     * Code of the page last chosen in selectPage: 18 main, 17 search, 12 story, 5 communication, 6
     * profile.
     */
    int selectedPageId = 0;
    /**
     * Page code from the pageId intent extra. Only 5 and 6 get their own pages; every other value,
     * including the default 12, opens the story page.
     */
    private int initialPageId = 12;

    /***admob Loading***/
    LinearLayout bannerWrapper;
    LinearLayout adContainer;
    private AdView fbBannerAd;
    com.google.android.gms.ads.AdView admobBannerAd;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    InterstitialAd fbInterstitial;

    private BottomNavigationView bottomNav;
    private Menu menu;
    private CharSequence title;
    /**
     * True only when onCreate gets a bundle from onSaveInstanceState, which always writes
     * restore=true; the initial page choice is then skipped because the restored fragment is
     * already shown.
     */
    private Boolean restoring = false;

    /**
     * Name of the private preferences file that stores which ad network shows the next
     * interstitial; the two type values below alternate in it.
     */
    String flowPrefsName = "FlowA";
    String flowTypeAm = "FlowAm";
    String flowTypeFm = "FlowFm";
    /**
     * Fragment shown in fragment_container; it also receives forwarded permission results and is
     * saved into the state bundle.
     */
    android.support.v4.app.Fragment currentFragment;

    /**
     * Registered in onResume and unregistered in onPause using this same instance, so the pair
     * stays matched.
     */
    private BroadcastReceiver badgeReceiver = new HomeReceiver(this);
    /**
     * Replaces any earlier Facebook banner in adContainer with a new 50dp-high one and starts
     * loading it; clearing the container first keeps it from holding two banners.
     */
    final void loadFacebookBanner() {
        if(fbBannerAd != null)
        {
            adContainer.removeAllViews();
        }
        fbBannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(fbBannerAd);

        AdListener adListener = new FacebookAdListener(this);

        // Request an ad
        fbBannerAd.setAdListener(adListener);
        fbBannerAd.loadAd();
    }
    /**
     * Hides the soft keyboard through the focused view's window token; with no focused view
     * nothing is done.
     */
    final void hideKeyboard() {
        View view = HomeActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Creates an AdMob interstitial with HomeAdListener and starts loading it;
     * showFlowInterstitial shows it only once isLoaded is true.
     */
    final void initAdmobInterstitial(){
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        admobInterstitial.setAdListener(new HomeAdListener(this));

        // Create ad request.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Read before any page is chosen; a missing extra gives 12, which opens the story page.
        initialPageId = getIntent().getIntExtra("pageId", 12);
        Kernel.getInstance().updateCounters();
        com.google.android.gms.ads.MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Restore UI state from the savedInstanceState.
        if (savedInstanceState != null) {
            // The fragment manager gives back the fragment stored under this key by
            // onSaveInstanceState.
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            restoring = savedInstanceState.getBoolean("restore");
            title = savedInstanceState.getString("mTitle");
        } else {
            // On a fresh start a plain Fragment with no view fills the container until selectPage
            // replaces it at the end of onCreate.
            currentFragment = new android.support.v4.app.Fragment();
            title = getString(R.string.activity_name_home);
            restoring = false;
        }

        // Covers a bundle from which getFragment returns null, so no null fragment is put into the
        // container.
        if (currentFragment != null) {
            // Show the current fragment in the 'fragment_container'.
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, currentFragment);
            transaction.commit();
        }


        /** Toolbar Setting **/
        toolbar = findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, which depend on the toolbar being
        // the action bar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        appBar = findViewById(R.id.appbar);

        /** Banner Setting . admob . fb **/
        bannerWrapper = findViewById(R.id.bannerWrapper);
        adContainer = findViewById(R.id.banner_container);

        // Both interstitials start loading early so that showFlowInterstitial can find one ready.
        initAdmobInterstitial();
        loadFacebookInterstitial();

        /** Bottom Navigation Setting **/
        bottomNav = findViewById(R.id.navigation);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        menu = bottomNav.getMenu();

        // Runs after bannerWrapper and adContainer are found, because loadAdmobBanner uses both.
        loadAdmobBanner();

        // Only a fresh start picks a page; a recreated activity keeps the fragment restored above.
        if (!restoring) {
            int id = 0;
            int item = 0;
            // Example: pageId 5 opens the communication page with its title, 6 opens the profile
            // page, and 12 or any other value opens the story page.
            switch (initialPageId) {
                case 5:
                    item = R.id.navigation_Communication;
                    // findItem(item).getItemId() gives back the same navigation id that selectPage
                    // switches on.
                    id = menu.findItem(item).getItemId();
                    selectPage(id, getString(R.string.Communication_title));
                    break;
                case 6:
                    item = R.id.navigation_profile;
                    id = menu.findItem(item).getItemId();
                    selectPage(id, getString(R.string.profile_title));
                    break;
                default:
                    item = R.id.navigation_story;
                    id = menu.findItem(item).getItemId();
                    selectPage(id, getString(R.string.story_title));
                    break;
            }
        }
    }



    /**
     * Shows the page for a bottom navigation item id. It creates a new fragment of the matching
     * type, checks that menu item, records the page code, then sets the title and replaces the
     * container content. An id with no case leaves fragmentSelected false, so nothing on screen
     * changes. Each call builds a fresh fragment instance instead of reusing the earlier one.
     */
    void selectPage(int pageId, String title) {
        fragmentSelected = false;
        android.support.v4.app.Fragment fragment = null;
        switch (pageId) {
            case R.id.navigation_main:
                selectedPageId = 18;
                bottomNav.getMenu().findItem(R.id.navigation_main).setChecked(true);
                fragment = new MainFragment();
                currentFragment = fragment;
                fragmentSelected = true;
                break;
            case R.id.navigation_search:
                selectedPageId = 17;
                bottomNav.getMenu().findItem(R.id.navigation_search).setChecked(true);
                fragment = new SearchResultsFragment();
                currentFragment = fragment;
                fragmentSelected = true;
                break;
            case R.id.navigation_story:
                selectedPageId = 12;
                bottomNav.getMenu().findItem(R.id.navigation_story).setChecked(true);
                fragment = new StoryFragment();
                currentFragment = fragment;
                fragmentSelected = true;
                break;
            case R.id.navigation_Communication:
                selectedPageId = 5;
                bottomNav.getMenu().findItem(R.id.navigation_Communication).setChecked(true);
                fragment = new CommunicationFragment();
                currentFragment = fragment;
                fragmentSelected = true;
                break;
            case R.id.navigation_profile:
                selectedPageId = 6;
                bottomNav.getMenu().findItem(R.id.navigation_profile).setChecked(true);
                fragment = new AccountFragment();
                currentFragment = fragment;
                fragmentSelected = true;
                break;
        }
        if (fragmentSelected && currentFragment != null) {
            // Turns off any custom action bar view, so the plain title is shown.
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, currentFragment);
            transaction.commit();
        }
    }
    /**
     * Closes the options menu when another screen opens over this one.
     */
    public void hideMenu() {
        closeOptionsMenu();
    }

    /**
     * Alternates interstitials between the two networks. The stored type is flipped before
     * showing: with FlowAm saved, an AdMob ad is tried and FlowFm is saved for next time, and the
     * reverse with FlowFm. The flip happens even when the ad has not loaded, so that turn is
     * skipped rather than retried.
     */
    public void showFlowInterstitial() {

        String type = getFlowType(HomeActivity.this);
        if (type.equals(flowTypeAm)) {
            saveFlowType(HomeActivity.this, flowTypeFm);

            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }

        } else if (type.equals(flowTypeFm)) {
            saveFlowType(HomeActivity.this, flowTypeAm);

            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
            }

        }
    }
    /**
     * Creates a new Facebook interstitial with HomeInterstitialListener and starts loading it;
     * onDestroy destroys the one held in the field.
     */
    public void loadFacebookInterstitial(){
        fbInterstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitial.setAdListener(new HomeInterstitialListener(this));
        fbInterstitial.loadAd();
    }
    /****AdMob Setting****/
    public void loadAdmobBanner() {
        /**AciveAdMob**/
        if(Kernel.getInstance().getAdmobMode() == 1) {
            // Admob mode 1 shows a banner; any other mode hides the whole banner wrapper instead.
            // An earlier banner is removed first, so repeated calls leave a single AdView in
            // adContainer.
            if(admobBannerAd != null)
            {
                adContainer.removeAllViews();
            }
            admobBannerAd = new com.google.android.gms.ads.AdView(this);
            admobBannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            admobBannerAd.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
            adContainer.addView(admobBannerAd);

            // Create an ad request.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();

            // Start loading the ad.
            admobBannerAd.setAdListener(new AdMobListener(this));
            // The listener is attached before loadAd, so the first load result reaches
            // AdMobListener.
            admobBannerAd.loadAd(adRequest);
        }
        /**CloseAdMob**/
        else
        {
            bannerWrapper.setVisibility(View.GONE);
        }
    }

    /**ResumeActivity**/
    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so that the badges match Kernel's counts whenever the screen
        // returns.
        updateNavBadges();
        /**CloseAd**/
        if(Kernel.getInstance().getAdmobMode() == 0) {
            bannerWrapper.setVisibility(View.GONE);
        }

        // Paired with unregisterReceiver in onPause; update_badges broadcasts are received only
        // between the two calls.
        registerReceiver(badgeReceiver, new IntentFilter("update_badges"));

    }

    /**Notifications**/
    public void updateNavBadges() {

        // Each item gets a badge while its Kernel count is nonzero and loses it at zero; the main
        // item's badge depends on the guests, likes and friends counts taken together.
        if (Kernel.getInstance().getNotificationsCount() != 0)
            addNavBadge(HomeActivity.this, bottomNav, R.id.navigation_profile, Kernel.getInstance().getNotificationsCount());
        else
            removeNavBadge(bottomNav, R.id.navigation_profile);

        if (Kernel.getInstance().getMessagesCount() != 0)
            addNavBadge(HomeActivity.this, bottomNav, R.id.navigation_Communication, Kernel.getInstance().getMessagesCount());
        else
            removeNavBadge(bottomNav, R.id.navigation_Communication);

        if (Kernel.getInstance().getGuestsCount() != 0 || Kernel.getInstance().getLikesCount() != 0 || Kernel.getInstance().getFriendsCount() != 0)
            addNavBadge(HomeActivity.this, bottomNav, R.id.navigation_main, Kernel.getInstance().getNotificationsCount());
        else
            removeNavBadge(bottomNav, R.id.navigation_main);

    }
    /**
     * Reads the next interstitial network from private preferences; with nothing saved it returns
     * FlowAm, so the first showFlowInterstitial call tries AdMob.
     */
    public String getFlowType(Context context) {
        SharedPreferences existingPrefs =
                context.getSharedPreferences(flowPrefsName, MODE_PRIVATE);
        return existingPrefs.getString("type", flowTypeAm);
    }
    /**
     * Treats the badge as the item view's third child: with exactly two children one badge view is
     * inflated and appended, so calling again does not add a second badge.
     */
    public void addNavBadge(Context context, BottomNavigationView nav, int menuItemId, int num) {
        FrameLayout frameLayout = (BottomNavigationItemView) nav.findViewById(menuItemId);
        if (frameLayout.getChildCount() == 2) {
            frameLayout.addView(LayoutInflater.from(context).inflate(R.layout.navigation_badge, nav, false));
        }
    }
    /**
     * Stores the network for the next interstitial; apply writes to disk in the background, but
     * later reads in this process already see the new value.
     */
    public void saveFlowType(Context context, String type) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(flowPrefsName, MODE_PRIVATE).edit();
        editor.putString("type", type);
        editor.apply();


    }

    /**
     * Removes the child at index 2 only when the item view has three children, which is the layout
     * addNavBadge produces; in any other case nothing is removed.
     */
    public void removeNavBadge(BottomNavigationView nav, int menuItemId) {
        FrameLayout frameLayout = (BottomNavigationItemView) nav.findViewById(menuItemId);
        if (frameLayout.getChildCount() == 3) {
            frameLayout.removeViewAt(2);
        }
    }

    /**PuseActivity**/
    @Override
    public void onPause() {
        super.onPause();
        /**Notifications**/
        unregisterReceiver(badgeReceiver);
    }





    /**DestroyActivity**/
    @Override
    protected void onDestroy() {
        /** Remove All Admod and FB MainAd**/

        if(admobBannerAd != null)
        {
            // Each ad object is destroyed only if it was created, and all are released before
            // super.onDestroy.
            admobBannerAd.destroy();
        }

        if(fbBannerAd != null)
        {
            fbBannerAd.destroy();
        }

        if(fbInterstitial != null)
        {
            fbInterstitial.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }





    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        outState.putBoolean("restore", true);
        outState.putString("mTitle", getSupportActionBar().getTitle().toString());
        // Saved under the key that onCreate reads back with getFragment.
        getSupportFragmentManager().putFragment(outState, "currentFragment", currentFragment);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // A fragment restored in super.onCreate sets its title before the toolbar is the action bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(this.title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }




    /*** Permission **/
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is also passed on to the fragment currently shown, after the
        // activity's own handling.
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home button is consumed with no action.
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
