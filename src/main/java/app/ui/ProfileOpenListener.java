/*
 * Attached to the comment avatar. A tap starts the user profile screen from the adapter's context,
 * with the bound comment's author id as the "profileId" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.Comment;

import solnevik.gaydatingappsfree.localgaydatingappsfree.UserProfileActivity;

class ProfileOpenListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final Comment comment;

    ProfileOpenListener(ConversationAdapter conversationAdapter, Comment comment) {
        this.adapter = conversationAdapter;
        this.comment = comment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, UserProfileActivity.class);
        intent.putExtra("profileId", this.comment.getAuthorId());
        this.adapter.context.startActivity(intent);
    }
}
