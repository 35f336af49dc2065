/*
 * Shows the notification preference screen in a container and wires up a close button. It uses the
 * platform FragmentManager rather than the support one, because PreferenceFragment is a platform
 * fragment. On recreation the saved fragment is fetched back under the same key that
 * onSaveInstanceState writes, which is why the cast is needed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class AlertSettingActivity extends BaseActivity {
    PreferenceFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_settings);

        if (savedInstanceState != null) {
            currentFragment = (PreferenceFragment) getFragmentManager().getFragment(savedInstanceState, "currentFragment");
        } else {
            currentFragment = new NotificationSettingsFragment();
        }

        getFragmentManager().beginTransaction().replace(R.id.notification_settings, currentFragment).commit();

        findViewById(R.id.close).setOnClickListener(new AlertSettingCloseListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        getFragmentManager().putFragment(outState, "currentFragment", currentFragment);
    }
}
