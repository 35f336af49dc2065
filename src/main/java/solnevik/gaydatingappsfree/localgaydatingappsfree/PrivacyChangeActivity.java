/*
 * Shows the privacy settings fragment in the preview container and keeps one fragment instance
 * across recreation. The activity closes on the toolbar home button or on the close view.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

public class PrivacyChangeActivity extends InAppUpdateActivity {

    PreferenceFragment settingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_change);
        // With saved state, the instance stored under "currentFragment" is reused; otherwise a new
        // SettingsFragment is made. This uses the framework fragment manager, not the support one,
        // to match PreferenceFragment.
        settingsFragment = savedInstanceState != null ?
                (PreferenceFragment) getFragmentManager().getFragment(savedInstanceState, "currentFragment") : new SettingsFragment();
        getFragmentManager().beginTransaction().replace(R.id.parentPreview, settingsFragment).commit();
        findViewById(R.id.close_view).setOnClickListener(new PrivacyCloseClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks home as handled. Other items go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getFragmentManager().putFragment(outState, "currentFragment", settingsFragment);
    }
}
