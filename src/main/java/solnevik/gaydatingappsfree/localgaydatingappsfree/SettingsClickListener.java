package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
   final AccountFragment host;

   SettingsClickListener(AccountFragment fragment) {
      this.host = fragment;
   }

   /**
    * getActivity() must return a HomeActivity, or the cast for the interstitial throws after
    * SettingsActivity starts.
    */
   public void onClick(View view) {
      Intent intent = new Intent(this.host.getActivity(), SettingsActivity.class);
      this.host.startActivity(intent);
      ((HomeActivity)this.host.getActivity()).showFlowInterstitial();
   }
}
