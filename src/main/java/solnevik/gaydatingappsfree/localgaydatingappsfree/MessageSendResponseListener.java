/*
 * Handles the server reply after a chat message is posted from ChatFragment. On success it stores
 * the returned chat id on the fragment and in Kernel, and takes the sender and receiver ids when
 * they are present. An error flag shows a short failure toast instead. When the fragment is
 * attached, the finally block clears sending, refreshes the chat and empties the input text and
 * image.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import Models.ChatMessage;

class MessageSendResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final ChatFragment fragment;

    MessageSendResponseListener(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // This runs before the attachment check, so Kernel's message count drops by one even when
        // the reply itself is dropped.
        Kernel.getInstance().setMessagesCount(Kernel.getInstance().getMessagesCount() - 1);


        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ChatFragment Not Added to Activity");
        } else {
            try {

                    if (!response.getBoolean("error")) {
                        fragment.chatId = response.getInt("chatId");
                        // The same chat id is also recorded in Kernel as the current chat.
                        Kernel.getInstance().setCurrentChatId(fragment.chatId);

                        // A missing key keeps the fragment's previous id.
                        if (response.has("chatFromUserId")) {
                            fragment.chatFromUserId = response.getLong("chatFromUserId");
                        }

                        if (response.has("chatToUserId")) {
                            fragment.chatToUserId =  response.getLong("chatToUserId");
                        }


                        if (response.has("message")) {
                            JSONObject messageObj = response.getJSONObject("message");

                            ChatMessage message = new ChatMessage(messageObj);

                            // listId comes from the top level of the reply, not from the message
                            // object. If it is missing, getInt throws, the catch logs the error,
                            // and the finally block still runs.
                            int listId = response.getInt("listId");
                            message.setListId(listId);
                        }
                    } else {
                        // show error
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.posting_failed), Toast.LENGTH_SHORT).show();
                    }



            } catch (JSONException e) {
                e.printStackTrace();
            }
            finally {
                // This runs after success, after an error flag and after a parse failure, so the
                // input resets in every attached case.
                fragment.sending = false;
                fragment.refreshChat();

                fragment.messageText.setText("");
                fragment.messageImage = "";
            }
        }
    }
}
