package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.dialog.MessageDialog;

/**
 * A chat: hosts ChatFragment under a toolbar titled with the other user's name, with a banner ad
 * below when ads are on. Started from the chat list (request code 4) and from a profile (7).
 */
public class ConversationActivity extends BaseActivity implements MessageDialog.MessageListener {

    Toolbar toolbar;
    Fragment fragment;
    // The ad's place: hidden when ads are off or the ad fails (ConversationAdListener).
    LinearLayout adPlaceholder;
    LinearLayout adContainer;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setTitle(getIntent().getStringExtra("withProfile"));

        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
        } else {
            fragment = new ChatFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_content, fragment);
        transaction.commit();

        adPlaceholder = (LinearLayout) findViewById(R.id.ad_placeholder);
        adContainer = (LinearLayout) findViewById(R.id.adView);
        if (Kernel.getInstance().getAdsEnabled() == 1) {
            adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.setAdListener(new ConversationAdListener(this));
            adView.loadAd();
        } else {
            adPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The storage permission asked for by StoragePermissionClickListener (request code 1): once
     * granted, the picture is chosen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((ChatFragment) fragment).choosePicture();
        }
    }

    /**
     * MessageDialog confirmed: the message at that position is deleted.
     */
    @Override
    public void onMessageConfirmed(int position) {
        ((ChatFragment) fragment).deleteMessage(position);
    }
}
