/*
 * Reacts to the matches-notification toggle. true maps to 1 and false to 0 in matchesEnabled. The
 * value is sent with updateMatchesGcm when connected; offline, a short toast is shown instead.
 * Returning true in every case keeps the new preference value even offline or for non-Boolean
 * values.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class MatchesPreferenceListener implements Preference.OnPreferenceChangeListener {
    final NotificationSettingsFragment fragment;

    MatchesPreferenceListener(NotificationSettingsFragment notificationSettingsFragment) {
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        if (obj instanceof Boolean) {
            if (((Boolean) obj).booleanValue()) {
                this.fragment.matchesEnabled = 1;
            } else {
                this.fragment.matchesEnabled = 0;
            }
            if (Kernel.getInstance().isConnected()) {
                this.fragment.updateMatchesGcm();
            } else {
                Toast.makeText(this.fragment.getActivity().getApplicationContext(), this.fragment.getText(2131689826), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
