/*
 * Starts the next page load for NotificationsFragment when its NestedScrollView reaches the very
 * bottom.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    final NotificationsFragment fragment;

    ScrollLoadListener(NotificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the child's height minus the viewport's; a
        // 2400 px child in a 1000 px view triggers only at scrollY 1400.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
            if ((!fragment.loading) && (fragment.hasMore) && (!fragment.refreshLayout.isRefreshing())){
                // Load new items to list
                fragment.refreshLayout.setRefreshing(true);
                // The spinner and loading are set before loadItems, so further scroll events at
                // the bottom fail the guard above and start no second request.
                fragment.loading = true;
                fragment.loadItems();
            }
        }
    }
}
