/*
 * Hosts a FriendsFragment under a toolbar that has an up arrow, and keeps that fragment across
 * recreation through the fragment manager's saved state. The gcm flag, read from the launching
 * intent's gcm extra, decides how leaving works. navigateBack is reached from both the back key
 * and the toolbar's home item. When the flag is set it clears the task and opens HomeActivity;
 * otherwise it just finishes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class FollowersActivity
        extends InAppUpdateActivity {
    Toolbar toolbar;
    Fragment currentFragment;
    Boolean restoreFlag;
    /**
     * Both flags start false; the chained assignment also sets restoreFlag.
     */
    private Boolean gcmFlag = restoreFlag = false;

    public void navigateBack() {
        // Opened from a notification: go to the home screen instead of back into the old task.
        if (gcmFlag) {
            ActivityCompat.finishAffinity(this);
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        } else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131492954);
        this.toolbar = (Toolbar) this.findViewById(2131296979);
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(2131165282);
        this.toolbar.setTitle("Friends");
        Boolean falseFlag = false;
        // A saved bundle brings back the fragment and both flags. A fresh start creates a new
        // FriendsFragment and sets the title from a string resource.
        if (bundle != null) {
            this.currentFragment = getSupportFragmentManager().getFragment(bundle, "currentFragment");
            this.restoreFlag = bundle.getBoolean("restore");
            this.gcmFlag = bundle.getBoolean("gcm");
        } else {
            this.currentFragment = new FriendsFragment();
            this.getSupportActionBar().setTitle(2131689969);
            this.restoreFlag = falseFlag;
            this.gcmFlag = falseFlag;
        }

        // This runs after both branches, so the launching intent's gcm extra, defaulting to false,
        // replaces whatever value the bundle restored.
        this.gcmFlag = this.getIntent().getBooleanExtra("gcm", false);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(2131296413, this.currentFragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            this.navigateBack();
            return true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // restore is saved as true, so restoreFlag is true after any recreation.
        bundle.putBoolean("restore", true);
        bundle.putBoolean("gcm", this.gcmFlag);
        this.getSupportFragmentManager().putFragment(bundle, "currentFragment", this.currentFragment);
    }
}
