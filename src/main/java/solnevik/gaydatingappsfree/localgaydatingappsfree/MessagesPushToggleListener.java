/*
 * Reacts to the message-notification preference switch by storing its new state on the fragment as
 * 1 or 0. When the Kernel has a GCM id, it sends the setting through updateMessagesGcm; otherwise
 * it shows the err_gcm_refresh_id toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class MessagesPushToggleListener implements Preference.OnPreferenceChangeListener {

	final NotificationSettingsFragment fragment;

	MessagesPushToggleListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object o) {
		if (o instanceof Boolean) {
			if ((Boolean) o) {
				fragment.messagesEnabled = 1;
			} else {
				fragment.messagesEnabled = 0;
			}
			if (Kernel.getInstance().hasGcmId()) {
				fragment.updateMessagesGcm();
			} else {
				Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.err_gcm_refresh_id), Toast.LENGTH_SHORT).show();
			}
		}
		// Returning true lets the preference keep its new value even when the server update was
		// skipped.
		return true;
	}
}
