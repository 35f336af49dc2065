/*
 * Hosts one CrossFragment under a toolbar with a back arrow, plus an optional banner ad. The
 * fragment and two flags are written to saved state and read back on re-creation. The hardware
 * back key and the toolbar's up arrow both go through leave(). That method either finishes the
 * activity or, when fromGcm is set, closes the task and opens the home screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class CrossActivity extends BaseActivity {


    Toolbar toolbar;
    Fragment fragment;
    /**
     * Becomes true only in an instance rebuilt from saved state.
     */
    Boolean restoreFlag = false;
    /**
     * True when the activity was opened from a push notification; it decides which path leave()
     * takes.
     */
    private Boolean fromGcm = false;

    private AdView adView;
    LinearLayout adContainer;
    LinearLayout adPlaceholder;


    /**
     * Rebuilds the banner on each call. Any earlier AdView is removed from the container before
     * the new one is added, so repeat calls don't leave the old banner behind.
     */
    public void loadBannerAd() {
        // Ads load only when the Kernel flag is exactly 1; any other value hides the slot.
        if (Kernel.getInstance().getAdsEnabled() == 1) {
            if (adView != null) {
                adContainer.removeAllViews();
            }
            adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.setAdListener(new AdHideListener(this));
            // Initiate a request to load an ad.
            adView.loadAd();
        } else {
            // The whole placeholder is hidden so no blank strip remains under the content.
            adPlaceholder.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through leave() so a notification launch ends on the home screen instead of an
        // empty task.
        leave();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // On re-creation, the fragment instance the fragment manager saved under currentFragment
        // comes back with its state. Only a fresh start creates a new fragment and sets the
        // toolbar title.
        if (savedInstanceState != null) {
            this.fragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            restoreFlag = savedInstanceState.getBoolean("restore");
            fromGcm = savedInstanceState.getBoolean("gcm");
        } else {
            this.fragment = new CrossFragment();
            getSupportActionBar().setTitle(R.string.likes_title);
            restoreFlag = false;
            fromGcm = false;
        }

        // This is read from the launching intent after the restore above. The intent's extra, or
        // false when it is absent, is what leave() uses.
        fromGcm = getIntent().getBooleanExtra("gcm", false);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace first clears anything already in the container, such as fragments the manager
        // re-attached on re-creation, before adding this one.
        fragmentTransaction.replace(R.id.activity_content, this.fragment);
        fragmentTransaction.commit();
        // The ad views are looked up after setContentView and before loadBannerAd, which needs
        // both of them.
        adPlaceholder = (LinearLayout) findViewById(R.id.ad_placeholder);
        adContainer = (LinearLayout) findViewById(R.id.adView);
        loadBannerAd();
    }


    @Override
    protected void onDestroy() {
        // An AdView exists only if ads were enabled; with ads off this stays null.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and takes the same path as the back
        // key.
        if (id == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks the bundle so onCreate restores restoreFlag as true.
        outState.putBoolean("restore", true);
        outState.putBoolean("gcm", fromGcm);
        // Stores the fragment through the fragment manager under the key that onCreate reads back.
        getSupportFragmentManager().putFragment(outState, "currentFragment", this.fragment);
    }

    public void leave() {
        // Opened from a push notification: continue on the home screen
        if (fromGcm) {
            // finishAffinity closes this activity and those below it in its task with the same
            // affinity. The home screen then starts a new stack instead of returning to earlier
            // screens.
            android.support.v4.app.ActivityCompat.finishAffinity(this);
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        } else {
            // Otherwise back simply returns to whatever started this activity.
            finish();
        }
    }
}
