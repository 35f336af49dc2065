package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of guests when a downward scroll shows the end of the grid.
 */
class EndlessScrollListener2 extends RecyclerView.OnScrollListener {
    final GuestsFragment fragment;
    final GridLayoutManager layoutManager;

    EndlessScrollListener2(GuestsFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.firstVisible = layoutManager.findFirstVisibleItemPosition();
            fragment.visibleCount = layoutManager.getChildCount();
            fragment.totalCount = layoutManager.getItemCount();
            if (!fragment.loadingMore && fragment.hasMore && !fragment.refreshLayout.isRefreshing()
                    && fragment.firstVisible + fragment.visibleCount >= fragment.totalCount) {
                fragment.loadingMore = true;
                fragment.loadGuests();
            }
        }
    }
}
