package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class BlacklistErrorCallback implements M.s_2.a_2 {
   final BlacklistFragment host;

   BlacklistErrorCallback(BlacklistFragment fragment) {
      this.host = fragment;
   }

   public void a(M.x_2 error) {
      if(this.host.E() && this.host.d() != null) {
         // On a failed request the list is redrawn with items and itemId unchanged.
         this.host.refreshList();
      } else {
         Log.e("ERROR", "BlackListFragment Not Added to Activity");
      }

   }
}
