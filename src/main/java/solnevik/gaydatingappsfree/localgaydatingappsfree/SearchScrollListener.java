/*
 * Watches the results grid while it scrolls down and calls SearchResultsFragment.loadMore once the
 * last card is on screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of search results when the grid is scrolled down to its last row.
 */
class SearchScrollListener extends RecyclerView.OnScrollListener {
    final SearchResultsFragment fragment;
    final GridLayoutManager layoutManager;

    SearchScrollListener(SearchResultsFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is zero on layout passes and negative when scrolling up; neither should page.
        if (dy <= 0) {
            return;
        }
        // E.g. 40 cards, first visible 34, 6 on screen: 34 + 6 = 40 reaches the end.
        if (!fragment.loadingMore && fragment.viewMore
                && layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
            // Set before the call, so scroll events during the request send no duplicate.
            fragment.loadingMore = true;
            fragment.loadMore();
        }
    }
}
