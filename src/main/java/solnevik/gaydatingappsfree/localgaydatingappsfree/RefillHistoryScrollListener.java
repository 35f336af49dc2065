package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.AbsListView;

/**
 * Loads the next page of the refill history when the last row comes into view.
 */
class RefillHistoryScrollListener implements AbsListView.OnScrollListener {

    final RefillHistoryFragment fragment;

    RefillHistoryScrollListener(RefillHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visible, int total) {
        if (firstVisible + visible == total && !fragment.isLoading && fragment.hasMore
                && !fragment.swipeRefresh.isRefreshing() && Kernel.getInstance().isConnected()) {
            // isLoading makes RefillHistoryResponseListener append the page instead of replacing the list.
            fragment.isLoading = true;
            fragment.loadHistory();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
    }
}
