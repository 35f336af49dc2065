/*
 * Click handler that toggles selection in the profile list for the fragment's selectedView, read
 * when the click happens rather than at construction.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
   final ProfileListFragment host;

   SelectClickListener(ProfileListFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      this.host.toggleSelection(this.host.selectedView);
   }
}
