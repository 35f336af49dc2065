/*
 * Feeds the GestureDetector used by that click listener. onSingleTapUp returning true is what lets
 * the detector's onTouchEvent report a completed tap. onLongPress finds the child under the press
 * and passes its adapter position to onItemLongClick.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture side of GiftShopFragment.RecyclerItemClickListener. Long presses are reported here, while
 * taps go through that listener's intercept method.
 */
class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final GiftShopFragment.RecyclerItemClickListener listener;
    private final RecyclerView recyclerView;

    ItemGestureListener(GiftShopFragment.RecyclerItemClickListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true marks the tap as handled, which is the signal the intercept method checks
        // before reporting a click.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The click listener's field is read at press time, so a null listener drops long presses
        // silently.
        if (childView != null && listener.listener != null) {
            listener.listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
    }
}
