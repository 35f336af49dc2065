package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.AbsListView;

/**
 * Loads the next page of blocked profiles when the last row comes into view.
 */
class BlacklistScrollListener implements AbsListView.OnScrollListener {

    final BlacklistFragment fragment;

    BlacklistScrollListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visible, int total) {
        if (firstVisible + visible == total && !fragment.loading && fragment.hasMore
                && !fragment.refreshLayout.isRefreshing() && Kernel.getInstance().isConnected()) {
            // loading makes BlacklistLoadCallback append the page instead of replacing the list.
            fragment.loading = true;
            fragment.loadBlacklist();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
    }
}
