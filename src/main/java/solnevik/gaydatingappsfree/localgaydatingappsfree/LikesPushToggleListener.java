/*
 * Reacts to the likes-notification switch. It stores 1 or 0 in the settings fragment's
 * likesEnabled and, when connected, sends the value through updateLikesGcm. Offline, it only shows
 * a log-in toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class LikesPushToggleListener implements Preference.OnPreferenceChangeListener {

    private final NotificationSettingsFragment settings;

    LikesPushToggleListener(NotificationSettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Values that are not Boolean change nothing here, but are still accepted.
        if (newValue instanceof Boolean) {

            if ((Boolean) newValue) {
                this.settings.likesEnabled = 1;
            } else {
                this.settings.likesEnabled = 0;
            }

            if (Kernel.getInstance().isConnected()) {
                this.settings.updateLikesGcm();
            } else {
                Toast.makeText(this.settings.getActivity().getApplicationContext(), this.settings.getText(R.string.msgPleaseLogIn), Toast.LENGTH_SHORT).show();
            }
        }

        // Always returns true, so the preference keeps the new value even when offline and nothing
        // was sent.
        return true;
    }
}
