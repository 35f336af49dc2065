/*
 * Starts loading the next FeedFragment page when its NestedScrollView reaches the very bottom,
 * provided no load is running and hasMore is set.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class FeedScrollListener implements NestedScrollView.OnScrollChangeListener {

    final FeedFragment hostingFragment;

    FeedScrollListener(FeedFragment fragment) {
        hostingFragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load more on reaching the bottom if more items are available
        if (
                scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) &&
                        !hostingFragment.loading &&
                        hostingFragment.hasMore) {
            // Activate Refreshing
            if (!hostingFragment.refreshLayout.isRefreshing()) {
                // The spinner check keeps a pull-to-refresh from starting a second load. Bottom
                // means scrollY exactly equals child height minus view height, e.g. 2400 - 1800 =
                // 600.
                hostingFragment.refreshLayout.setRefreshing(true);
                hostingFragment.loading = true;
                hostingFragment.loadItems();
            }
        }
    }
}
