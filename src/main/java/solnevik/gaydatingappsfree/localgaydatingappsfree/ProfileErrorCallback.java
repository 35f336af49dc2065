/*
 * When a profile request fails, clears the host fragment's loading flag and hides its loading
 * indicator while the fragment is attached to an activity; when detached, it only logs an error.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorCallback implements Response.ErrorListener {
   final ProfileFragment host;

   ProfileErrorCallback(ProfileFragment fragment) {
      this.host = fragment;
   }

   public void onErrorResponse(VolleyError error) {
      if(this.host.isAdded() && this.host.getActivity() != null) {
         this.host.loading = false;
         this.host.hideLoading();
      } else {
         Log.e("ERROR", "ProfileFragment Not Added to Activity");
      }

   }
}
