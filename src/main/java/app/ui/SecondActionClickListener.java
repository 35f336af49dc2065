/*
 * Sends a tap to dispatchItemClick with action code 1, the bound comment and the bind-time index;
 * ConversationAdapter wires it to the delete button.
 */
package app.ui;

import android.view.View;

import app.model.Comment;

class SecondActionClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final Comment comment;
    final int position;

    SecondActionClickListener(ConversationAdapter conversationAdapter, Comment comment, int i) {
        this.adapter = conversationAdapter;
        this.comment = comment;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.dispatchItemClick(view, this.comment, this.position, 1);
    }
}
