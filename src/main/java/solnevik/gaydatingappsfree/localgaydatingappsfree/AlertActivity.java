/*
 * Hosts the notifications list in a single container under a toolbar with an up arrow. On first
 * creation it builds a new NotificationsFragment and sets the title. After recreation it takes
 * back the fragment that onSaveInstanceState stored, so both places must use the same
 * "currentFragment" key. Both the back key and the up arrow leave through navigateHome.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class AlertActivity extends BaseActivity implements util.Navigator {
    Toolbar toolbar;
    Fragment currentFragment;
    Boolean restoreFlag = false;

    public void navigateHome() {
        // finishAffinity closes this activity and the ones below it in the same task, so the home
        // screen started next is not stacked on top of old screens.
        android.support.v4.app.ActivityCompat.finishAffinity(AlertActivity.this);
        Intent mainIntent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(mainIntent);
    }

    @Override
    public void onBackPressed() {
        navigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alerts);
        toolbar = (Toolbar) findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            // restoreFlag reads true whenever the state came from onSaveInstanceState, which
            // writes true unconditionally.
            restoreFlag = savedInstanceState.getBoolean("restore");
        } else {
            currentFragment = new NotificationsFragment();
            getSupportActionBar().setTitle(R.string.alerts);
            restoreFlag = false;
        }

        // The replace also runs after a restore, which puts the restored fragment back into the
        // container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, currentFragment);
        transaction.commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("restore", true);
        getSupportFragmentManager().putFragment(outState, "currentFragment", currentFragment);

    }
}
