/*
 * Hosts a single fragment, starting with LocationPermissionFragment, and keeps it across
 * recreation through the fragment manager's saved state. Activity results are passed on to that
 * fragment. Both the back key and the up arrow simply finish this activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

public class AreaActivity extends BaseActivity {
    Fragment currentFragment;
    Boolean restoring = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current fragment gets every result this activity receives, on top of whatever super
        // did with it. currentFragment is set in onCreate, before any result can arrive.
        currentFragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_area);

        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            // restoring reads true when the state came from onSaveInstanceState, which writes true
            // unconditionally.
            restoring = savedInstanceState.getBoolean("restore");
        } else {
            currentFragment = new LocationPermissionFragment();
            restoring = false;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, currentFragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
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
