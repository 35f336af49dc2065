/*
 * On click, clears the chat through the fragment and shows a short confirmation toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class ClearChatClickListener implements View.OnClickListener {

    final ChatFragment chatFragment;

    ClearChatClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onClick(View view) {
        chatFragment.clearChat();
        // The toast's context is the application context held by the SDK, not the fragment's
        // activity.
        Toast.makeText(com.facebook.FacebookSdk.getApplicationContext(), chatFragment.getString(R.string.clear_chat_successful), Toast.LENGTH_SHORT).show();
    }
}
