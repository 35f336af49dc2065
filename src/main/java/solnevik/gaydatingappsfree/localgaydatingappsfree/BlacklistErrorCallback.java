/*
 * When a blacklist request fails, redraws the list through refreshList while the fragment is
 * attached to an activity; when detached, it only logs an error and leaves the list as it was.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class BlacklistErrorCallback implements com.android.volley.Response.ErrorListener {
   final BlacklistFragment host;

   BlacklistErrorCallback(BlacklistFragment fragment) {
      this.host = fragment;
   }

   public void onErrorResponse(com.android.volley.VolleyError error) {
      if(this.host.isAdded() && this.host.getActivity() != null) {
         this.host.refreshList();
      } else {
         Log.e("ERROR", "BlackListFragment Not Added to Activity");
      }

   }
}
