/*
 * Maps the friends privacy switch onto the settings fragment: true becomes friendsValue 1 and
 * false becomes 0. The privacy settings are saved at once whenever Kernel reports a connection. A
 * new value that is not a Boolean changes nothing, and the change is always accepted by returning
 * true.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class FriendsToggleListener implements Preference.OnPreferenceChangeListener {
   final SettingsFragment host;

   FriendsToggleListener(SettingsFragment fragment) {
      this.host = fragment;
   }

   public boolean onPreferenceChange(Preference preference, Object newValue) {
      if(newValue instanceof Boolean) {
         if(((Boolean)newValue).booleanValue()) {
            this.host.friendsValue = 1;
         } else {
            this.host.friendsValue = 0;
         }

         // Offline, friendsValue keeps the new value and only the save is skipped, with a
         // short toast.
         if(Kernel.getInstance().isConnected()) {
            this.host.savePrivacy();
         } else {
            Toast.makeText(this.host.getActivity().getApplicationContext(), this.host.getText(2131689826), Toast.LENGTH_SHORT).show();
         }
      }

      return true;
   }
}
