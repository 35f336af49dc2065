/*
 * Click handler that asks the profile list fragment to open the profile held in its profileView
 * field, read at click time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ProfileOpenClickListener implements View.OnClickListener {
   final ProfileListFragment host;

   ProfileOpenClickListener(ProfileListFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      this.host.openProfile(this.host.profileView);
   }
}
