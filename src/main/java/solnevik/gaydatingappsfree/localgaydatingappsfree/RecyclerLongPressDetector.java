/*
 * Gesture callbacks for the posts list. A long press is mapped to the list row under the finger,
 * and that row is reported to the touch listener's clickListener together with its adapter
 * position.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerLongPressDetector extends GestureDetector.SimpleOnGestureListener {
    final ProfileFragment.PostsTouchListener listener;
    final RecyclerView recyclerView;

    RecyclerLongPressDetector(ProfileFragment.PostsTouchListener touchListener, RecyclerView view) {
        super();
        this.listener = touchListener;
        this.recyclerView = view;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View view = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Nothing is reported when the press lands on empty space or when no clickListener is set.
        if ((view != null) && (this.listener.clickListener != null)) {
            this.listener.clickListener.onItemLongClick(view, this.recyclerView.getChildAdapterPosition(view));
        }
    }

    /**
     * Returning true marks the tap as handled, so the detector reports it as consumed to its
     * caller.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
