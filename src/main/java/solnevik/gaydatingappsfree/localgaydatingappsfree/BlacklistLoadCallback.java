/*
 * Turns a blacklist page from the server into BlacklistEntry objects on the host fragment, then
 * redraws the list. While loading is false, old items are cleared first, so the reply replaces the
 * list; while loading is true, the new entries are appended. The reply's itemId is kept for the
 * next BlacklistRequest, and itemCount holds only this page's size.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BlacklistLoadCallback implements com.android.volley.Response.Listener<JSONObject> {
   final BlacklistFragment host;

   BlacklistLoadCallback(BlacklistFragment fragment) {
      this.host = fragment;
   }

   public void onResponse(JSONObject response) {
      if(this.host.isAdded() && this.host.getActivity() != null) {
         try {
            // Reset first so an error response or a parse failure leaves itemCount at 0.
            this.host.itemCount = 0;
            if(!this.host.loading) {
               this.host.items.clear();
            }

            if(!response.getBoolean("error")) {
               this.host.itemId = response.getInt("itemId");
               JSONArray items = response.getJSONArray("items");
               this.host.itemCount = items.length();
               if(this.host.itemCount > 0) {
                  int count = items.length();

                  for(int i = 0; i < count; ++i) {
                     JSONObject item = (JSONObject)items.get(i);
                     Models.BlacklistEntry entry = new Models.BlacklistEntry(item);
                     this.host.items.add(entry);
                  }
               }
            }
         } catch (JSONException e) {
            e.printStackTrace();
         } finally {
            // In finally, so the list is redrawn even after a parse failure or an error reply.
            this.host.refreshList();
         }
      } else {
         Log.e("ERROR", "BlackListFragment Not Added to Activity");
      }

   }
}
