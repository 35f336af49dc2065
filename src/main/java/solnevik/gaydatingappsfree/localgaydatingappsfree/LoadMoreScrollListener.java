/*
 * Starts loading the next page of fans when a NestedScrollView is scrolled to its exact bottom,
 * but only if more data exists and no load or refresh is already running.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    final FansFragment fragment;

    LoadMoreScrollListener(FansFragment fansFragment) {
        this.fragment = fansFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Load the next page once the bottom of the content is reached
        if (i2 == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !this.fragment.loadingMore && this.fragment.hasMore && !this.fragment.swipeRefresh.isRefreshing()) {
            // loadingMore is set before loadFans so that later scroll events are ignored and
            // LikesResponseListener appends to the list instead of clearing it.
            this.fragment.swipeRefresh.setRefreshing(true);
            this.fragment.loadingMore = true;
            this.fragment.loadFans();
        }
    }
}
