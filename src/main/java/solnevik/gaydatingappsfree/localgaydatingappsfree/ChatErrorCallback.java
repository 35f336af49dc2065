/*
 * When a chat message request fails, clears the host fragment's loading flag and lets it update
 * its load state, but only while the fragment is attached; when detached, it only logs an error.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ChatErrorCallback implements com.android.volley.Response.ErrorListener {
   final ChatFragment host;

   ChatErrorCallback(ChatFragment fragment) {
      this.host = fragment;
   }

   public void onErrorResponse(com.android.volley.VolleyError error) {
      if(this.host.isAdded() && this.host.getActivity() != null) {
         this.host.loading = false;
         this.host.updateLoadState();
      } else {
         Log.e("ERROR", "ChatFragment Not Added to Activity");
      }

   }
}
