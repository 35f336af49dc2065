package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
   final AccountFragment host;

   ShareClickListener(AccountFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      // Explicit Intent to ShareActivity with d() as its context, then handed to a().
      Intent intent = new Intent(this.host.d(), ShareActivity.class);
      this.host.a(intent);
   }
}
