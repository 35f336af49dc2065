/*
 * Gesture callbacks for a RecyclerView. A long press finds the child row under the touch point and
 * reports that row and its position to the long-press callback.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThumbnailListAdapter.RecyclerTouchListener host;
    final RecyclerView recyclerView;
    final ThumbnailListAdapter.OnItemTouchCallback longPressListener;

    RecyclerLongPressListener(ThumbnailListAdapter.RecyclerTouchListener host, RecyclerView recyclerView, ThumbnailListAdapter.OnItemTouchCallback longPressListener) {
        this.host = host;
        this.recyclerView = recyclerView;
        this.longPressListener = longPressListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true marks a single tap as handled, so GestureDetector.onTouchEvent returns
        // true for it.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // findChildViewUnder returns null when the press is not over a row; then, or with no
        // callback, nothing is reported.
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.longPressListener != null) {
            this.longPressListener.onItemLongClick(child, this.recyclerView.getChildPosition(child));
        }
    }
}
