package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
   final AccountFragment host;

   SettingsClickListener(AccountFragment fragment) {
      this.host = fragment;
   }

   /**
    * d() must return a HomeActivity, or the cast for the interstitial throws after
    * SettingsActivity starts.
    */
   public void onClick(View view) {
      Intent intent = new Intent(this.host.d(), SettingsActivity.class);
      this.host.a(intent);
      ((HomeActivity)this.host.d()).showFlowInterstitial();
   }
}
