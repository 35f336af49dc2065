package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ChatErrorCallback implements M.s_2.a_2 {
   final ChatFragment host;

   ChatErrorCallback(ChatFragment fragment) {
      this.host = fragment;
   }

   public void a(M.x_2 error) {
      if(this.host.E() && this.host.d() != null) {
         // On error only loading and the load state change; the adapter and loading view are
         // untouched.
         this.host.loading = false;
         this.host.updateLoadState();
      } else {
         Log.e("ERROR", "ChatFragment Not Added to Activity");
      }

   }
}
