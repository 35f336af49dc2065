/*
 * Merges a page of chat messages from the server into the host fragment, then refreshes the list.
 * On a non-error reply it keeps msgId and chatId and inserts each message at index 0. For a reply
 * ordered a, b, c, the list then begins c, b, a, ahead of earlier messages. The finally block
 * always clears loading and notifies the adapter.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChatMessagesLoadCallback implements com.android.volley.Response.Listener<JSONObject> {
   final ChatFragment host;

   ChatMessagesLoadCallback(ChatFragment fragment) {
      this.host = fragment;
   }

   public void onResponse(JSONObject response) {
      if(this.host.isAdded() && this.host.getActivity() != null) {
         try {
            if(!response.getBoolean("error")) {
               this.host.msgId = response.getInt("msgId");
               this.host.chatId = response.getInt("chatId");
               if(response.has("messages")) {
                  JSONArray messages = response.getJSONArray("messages");
                  // messageCount changes only when the reply has a messages array; otherwise it
                  // keeps its previous value.
                  this.host.messageCount = messages.length();
                  if(this.host.messageCount > 0) {
                     int count = messages.length();

                     for(int i = 0; i < count; ++i) {
                        JSONObject item = (JSONObject)messages.get(i);
                        Models.ChatMessage message = new Models.ChatMessage(item);
                        this.host.messages.add(0, message);
                     }
                  }
               }
            }

            return;
         } catch (JSONException e) {
            e.printStackTrace();
         } finally {
            this.host.loading = false;
            this.host.updateLoadState();
            this.host.adapter.notifyDataSetChanged();
            // The loading view stays visible while scrollPosition lies past the last adapter row:
            // with 10 rows, scrollPosition 10 shows it and 9 hides it.
            if(this.host.scrollPosition > this.host.listView.getAdapter().getCount() - 1) {
               this.host.loadingView.setVisibility(View.VISIBLE);
            } else {
               this.host.loadingView.setVisibility(View.GONE);
            }

         }
      } else {
         Log.e("ERROR", "ChatFragment Not Added to Activity");
      }

   }
}
