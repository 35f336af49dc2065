/*
 * Loads the next page of the profile fragment's items when its nested scroll view reaches the very
 * bottom, with guards so that only one load runs at a time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class ProfileScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    final ProfileFragment owner;

    ProfileScrollLoadListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Maximum scroll offset, equal to content height minus viewport height; scrollY matches it
        // only at the exact bottom.
        int difference = nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
        if (scrollY == difference && !owner.loading && owner.hasMore && !owner.refreshLayout.isRefreshing()) {
            owner.refreshLayout.setRefreshing(true);
            // loading is set before loadMore so that later scroll events cannot start a second
            // load.
            owner.loading = true;
            owner.loadMore();
        }
    }
}
