/*
 * Click handler for the chat send action. Premium accounts, or accounts with messages left, send
 * through the fragment. Others get a long toast saying the monthly message limit is used up.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class ConversationStartListener implements View.OnClickListener {
    final ChatFragment fragment;

    ConversationStartListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (Kernel.getInstance().isPremium() || Kernel.getInstance().getMessagesLeft() > 0) {
            fragment.sendMessage();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_messages_monthly_limit_exhausted), Toast.LENGTH_LONG).show();
        }
    }
}
