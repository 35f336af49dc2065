package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.dialog.MessageDialog;

/**
 * A long press on one's own message asks whether to delete it (MessageDialog, answered to
 * ConversationActivity). The position handed on counts messages only, not the list's header.
 */
class MessageLongClickListener implements AdapterView.OnItemLongClickListener {
    final ChatFragment fragment;

    MessageLongClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - fragment.listView.getHeaderViewsCount();
        if (index < 0 || fragment.messages.get(index).getSenderId() != Kernel.getInstance().getId()) {
            return false;
        }
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putInt("position", index);
        dialog.setArguments(args);
        dialog.show(fragment.getActivity().getFragmentManager(), "alert_dialog_message");
        return true;
    }
}
