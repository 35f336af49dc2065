package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class PremiumClickListener implements View.OnClickListener {
   final AccountFragment host;

   PremiumClickListener(AccountFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      // Explicit Intent to PremiumActivity with getActivity() as its context, then handed to startActivity().
      Intent intent = new Intent(this.host.getActivity(), PremiumActivity.class);
      this.host.startActivity(intent);
   }
}
