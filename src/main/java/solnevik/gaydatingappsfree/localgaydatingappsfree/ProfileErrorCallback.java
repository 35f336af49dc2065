package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ProfileErrorCallback implements M.s_2.a_2 {
   final ProfileFragment host;

   ProfileErrorCallback(ProfileFragment fragment) {
      this.host = fragment;
   }

   /**
    * Clears loading and hides the indicator only when the guard passes; otherwise it just logs.
    */
   public void a(M.x_2 error) {
      if(this.host.E() && this.host.d() != null) {
         this.host.loading = false;
         this.host.hideLoading();
      } else {
         Log.e("ERROR", "ProfileFragment Not Added to Activity");
      }

   }
}
