/*
 * Maps the gifts privacy switch onto giftsValue, where a checked switch gives 1 and an unchecked
 * one gives 0. While connected, it calls savePrivacy immediately. Values that are not Boolean
 * leave giftsValue alone, and returning true lets the preference keep every change.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.preference.Preference;
import android.widget.Toast;

class GiftsToggleListener implements Preference.OnPreferenceChangeListener {
   final SettingsFragment host;

   GiftsToggleListener(SettingsFragment fragment) {
      this.host = fragment;
   }

   public boolean onPreferenceChange(Preference preference, Object newValue) {
      if(newValue instanceof Boolean) {
         if(((Boolean)newValue).booleanValue()) {
            this.host.giftsValue = 1;
         } else {
            this.host.giftsValue = 0;
         }

         // Offline, giftsValue still changes and only savePrivacy is skipped, with a short
         // toast.
         if(Kernel.getInstance().isConnected()) {
            this.host.savePrivacy();
         } else {
            Toast.makeText(this.host.getActivity().getApplicationContext(), this.host.getText(2131689826), Toast.LENGTH_SHORT).show();
         }
      }

      return true;
   }
}
