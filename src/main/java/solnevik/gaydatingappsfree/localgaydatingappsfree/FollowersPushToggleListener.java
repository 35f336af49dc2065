/*
 * Turns the followers push preference into 1 or 0 on the settings fragment, then has the fragment
 * send it when connected.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class FollowersPushToggleListener implements Preference.OnPreferenceChangeListener {

    private final NotificationSettingsFragment settings;

    FollowersPushToggleListener(NotificationSettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Non-Boolean values change nothing, yet the true return still lets the preference store
        // them.
        if (newValue instanceof Boolean) {

            if ((Boolean) newValue) {
                this.settings.followersEnabled = 1;
            } else {
                this.settings.followersEnabled = 0;
            }

            // Offline, followersEnabled keeps its new value and only updateFollowersGcm is
            // skipped, with a short please-log-in toast. Unchecking sets 0 before this check.
            if (Kernel.getInstance().isConnected()) {
                this.settings.updateFollowersGcm();
            } else {
                Toast.makeText(this.settings.getActivity().getApplicationContext(), this.settings.getText(R.string.msgPleaseLogIn), Toast.LENGTH_SHORT).show();
            }
        }

        return true;
    }
}
