/*
 * Handles the server's reply to posting a comment on an image. On success it appends the parsed
 * comment to the fragment's list, refreshes the adapter, clears the input and reply target, then
 * posts a CommentRefreshRunnable to scroll down and raise the counter. Whenever the fragment is
 * still attached, loading and the progress indicator are reset, whether the reply was good, an
 * error, or malformed.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CommentPostResponseListener implements Response.Listener<JSONObject> {
    final ViewImageFragment fragment;

    CommentPostResponseListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Replies can arrive after the fragment has left its activity. Returning here skips the
        // try block, so its finally never runs and loading and progress are left as they are.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
            return;
        }

        try {
            // If the error field is missing, getBoolean throws JSONException. That is printed, and
            // the finally block still resets loading.
            if (!response.getBoolean("error")) {
                // A success reply without a comment object still shows the posted toast but
                // changes no list.
                if (response.has("comment")) {
                    JSONObject commentObj = response.getJSONObject("comment");
                    app.model.Comment comment = new app.model.Comment(commentObj);
                    fragment.comments.add(comment);
                    fragment.commentsAdapter.notifyDataSetChanged();
                    fragment.commentText.setText("");
                    // 0 resets the reply target so the next comment is not sent as a reply.
                    fragment.replyToUserId = 0;
                    // Posted to the scroll view's queue so the scroll runs after the new row has
                    // been added to the layout.
                    fragment.scrollView.post(new CommentRefreshRunnable(this));
                }
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.toast_comment_posted), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            fragment.loading = false;
            fragment.hideProgress();
        }
    }
}
