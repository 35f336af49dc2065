package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

/**
 * The "allow likes" switch: keeps the new value and saves the privacy settings, or only says so
 * when offline.
 */
class LikesToggleListener implements Preference.OnPreferenceChangeListener {

   final SettingsFragment host;

   LikesToggleListener(SettingsFragment fragment) {
      this.host = fragment;
   }

   public boolean onPreferenceChange(Preference preference, Object newValue) {
      if(newValue instanceof Boolean) {
         if(((Boolean)newValue).booleanValue()) {
            this.host.likesValue = 1;
         } else {
            this.host.likesValue = 0;
         }
         if(Kernel.getInstance().isConnected()) {
            this.host.savePrivacy();
         } else {
            Toast.makeText(this.host.getActivity().getApplicationContext(), this.host.getText(2131689826), Toast.LENGTH_SHORT).show();
         }
      }
      return true;
   }
}
