/*
 * Pages the guests grid by recording layout counts on the fragment and calling loadGuests once the
 * last item is on screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of guests when the grid is scrolled down to its last row.
 */
class GuestsScrollListener extends RecyclerView.OnScrollListener {
    final GuestsFragment fragment;
    final GridLayoutManager layoutManager;

    GuestsScrollListener(GuestsFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or horizontal-only scrolls (dy 0 or less) leave the counts and the loading state
        // untouched.
        if (dy <= 0) {
            return;
        }
        fragment.visibleCount = layoutManager.getChildCount();
        fragment.totalCount = layoutManager.getItemCount();
        fragment.firstVisible = layoutManager.findFirstVisibleItemPosition();
        // For example, 12 + 8 >= 20 loads and 12 + 7 does not. loadingMore is set before
        // loadGuests so further scroll events cannot queue a second page until it is cleared.
        if (!fragment.loadingMore && fragment.hasMore && fragment.firstVisible + fragment.visibleCount >= fragment.totalCount) {
            fragment.loadingMore = true;
            fragment.loadGuests();
        }
    }
}
