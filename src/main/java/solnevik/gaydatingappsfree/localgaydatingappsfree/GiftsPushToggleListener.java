/*
 * Reacts to the gift-notification preference switch by storing its new state on the fragment as 1
 * or 0. When the Kernel has a GCM id, it sends the setting through updateGiftsGcm; otherwise it
 * shows the err_gcm_refresh_id toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class GiftsPushToggleListener implements Preference.OnPreferenceChangeListener {

	final NotificationSettingsFragment fragment;

	GiftsPushToggleListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object o) {
		if (o instanceof Boolean) {
			if ((Boolean) o) {
				fragment.giftsEnabled = 1;
			} else {
				fragment.giftsEnabled = 0;
			}
			if (Kernel.getInstance().hasGcmId()) {
				fragment.updateGiftsGcm();
			} else {
				Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.err_gcm_refresh_id), Toast.LENGTH_SHORT).show();
			}
		}
		// Returning true lets the preference keep its new value even when the server update was
		// skipped.
		return true;
	}
}
