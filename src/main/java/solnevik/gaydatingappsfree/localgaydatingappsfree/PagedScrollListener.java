package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class PagedScrollListener implements NestedScrollView.OnScrollChangeListener {

    final LikeFragment owner;

    PagedScrollListener(LikeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int difference = nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
        // Fires only at the exact bottom, with loading false, viewMore true and refreshLayout.isRefreshing()
        // false.
        if (scrollY != difference || owner.loading || !owner.viewMore || owner.refreshLayout.isRefreshing()) {
            return;
        }
        owner.refreshLayout.setRefreshing(true);
        // Setting loading before loadLikers blocks repeated triggers until it is cleared again.
        owner.loading = true;
        owner.loadLikers();
    }
}
