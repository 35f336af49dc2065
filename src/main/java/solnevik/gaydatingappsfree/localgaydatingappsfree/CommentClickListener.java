/*
 * Handles the action chosen on a comment row in the image view. Option 0 starts a reply to the
 * comment's author, and option 1 opens a confirmation dialog for deleting the comment. Any other
 * option value does nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import app.ui.ConversationAdapter;
import app.dialog.ConfirmDialog;
import app.model.Comment;

class CommentClickListener implements ConversationAdapter.ConversationCallback {

    final ViewImageFragment fragment;

    CommentClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, Comment comment, int option, int position) {
        switch (option) {
            case 0:
                // A reply is set up only when the Kernel id is nonzero.
                if (Kernel.getInstance().getId() != 0) {
                    fragment.replyToUserId = comment.getAuthorId();

                    // Prefills the mention and moves the cursor to its end. For user "sam" the
                    // field holds "@sam, " with the cursor at index 6.
                    fragment.commentText.setText("@" + comment.getUsername() + ", ");
                    fragment.commentText.setSelection(fragment.commentText.getText().length());
                    fragment.commentText.requestFocus();
                }
                break;
            case 1:
                FragmentManager alert = fragment.getActivity().getFragmentManager();
                ConfirmDialog alertDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // The list position and the comment id go into the dialog's arguments under
                // "position" and "itemId". This listener does not delete anything itself.
                bundle.putInt("position", position);
                bundle.putLong("itemId", comment.getId());
                alertDialog.setArguments(bundle);
                alertDialog.show(alert, "alert_dialog_comment_delete");
                break;
        }
    }
}
