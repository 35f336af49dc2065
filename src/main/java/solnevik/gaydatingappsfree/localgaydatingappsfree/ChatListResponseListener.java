/*
 * Parses a Volley JSON reply for the chat list into CommunicationFragment's shared chatsList, then
 * tells the fragment that loading has ended. On a refresh the list is cleared first; when
 * loadingMore is set by paging, the new chats are appended to it instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChatListResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	final CommunicationFragment fragment;

	ChatListResponseListener(CommunicationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		// Replies that arrive after the fragment has been detached are only logged, so no fragment
		// state is touched.
		if (fragment.isAdded() && fragment.getActivity() != null) {
			try {
				// itemCount stays 0 when the reply has its error flag set or has no chats array; a
				// page of 3 chats sets it to 3.
				fragment.itemCount = 0;
				if (!fragment.loadingMore) {
					fragment.chatsList.clear();
				}
				if (!response.getBoolean("error")) {
					fragment.messageCreateAt = response.getInt("messageCreateAt");
					if (response.has("chats")) {
						final JSONArray itemsArray = response.getJSONArray("chats");
						fragment.itemCount = itemsArray.length();
						if (fragment.itemCount > 0) {
							for (int i = 0; i < itemsArray.length(); i++) {
								JSONObject chatObj = (JSONObject) itemsArray.get(i);
								Models.ChatItem chatItem = new Models.ChatItem(chatObj);
								fragment.chatsList.add(chatItem);
							}
						}
					}
				}
			} catch (JSONException e) {
				fragment.loadingComplete();
				e.printStackTrace();
			} finally {
				// The finally block calls loadingComplete whether parsing succeeded or threw.
				fragment.loadingComplete();
			}
		} else {
			Log.e("ERROR", "CommunicationFragment Not Added to Activity");
		}
	}
}
