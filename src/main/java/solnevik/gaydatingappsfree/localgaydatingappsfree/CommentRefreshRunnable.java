/*
 * Runs on the scroll view's queue after a comment is posted. It scrolls to the bottom, adds one to
 * the post's comment count and redraws the fragment's counters.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CommentRefreshRunnable implements Runnable {
    final CommentPostResponseListener listener;

    CommentRefreshRunnable(CommentPostResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.scrollView.fullScroll(View.FOCUS_DOWN);
        Models.Post counter = listener.fragment.item;
        // The count is raised locally, by one per successful post, without fetching it from the
        // server again.
        counter.setCommentsCount(counter.getCommentsCount() + 1);
        listener.fragment.updateCounters();
    }
}
