/*
 * Click handler that calls selectItem on the profile list fragment, passing its selectedValue as
 * it stands at click time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class GenderRowClickListener implements View.OnClickListener {
   final ProfileListFragment host;

   GenderRowClickListener(ProfileListFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      this.host.selectItem(this.host.selectedValue);
   }
}
