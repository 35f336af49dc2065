package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class OpenShareClickListener implements View.OnClickListener {
   final AccountFragment host;

   OpenShareClickListener(AccountFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      // Explicit Intent to ShareActivity with getActivity() as its context, then handed to startActivity().
      Intent intent = new Intent(this.host.getActivity(), ShareActivity.class);
      this.host.startActivity(intent);
   }
}
