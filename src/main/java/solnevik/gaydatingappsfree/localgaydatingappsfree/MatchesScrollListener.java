/*
 * Loads the next page of matches when a downward scroll reaches the end of the list. The counters
 * are written into the fragment. The fragment's loadingMore flag stops a second load from starting
 * while one is under way.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class MatchesScrollListener extends RecyclerView.OnScrollListener {

    final CrossFragment crossFragment;
    final LinearLayoutManager layoutManager;

    MatchesScrollListener(CrossFragment crossFragment, LinearLayoutManager layoutManager) {
        this.crossFragment = crossFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(dy > 0) {
            crossFragment.visibleItemCount = layoutManager.findFirstVisibleItemPosition();
            crossFragment.totalItemCount = layoutManager.getItemCount();
            crossFragment.pastVisibleItems = layoutManager.getChildCount();

            if (!crossFragment.loadingMore) {
                // The end counts as reached when the first visible position plus the number of
                // attached child views reaches the item count. For example, 15 + 6 >= 20 triggers
                // a load, but 14 + 5 < 20 does not.
                if ((crossFragment.visibleItemCount + crossFragment.pastVisibleItems) >= crossFragment.totalItemCount) {
                    // A load also needs viewMore set and no pull-to-refresh running. loadingMore
                    // is set before getItems, so the scroll events that follow skip this branch.
                    if (crossFragment.viewMore && !crossFragment.swipeRefresh.isRefreshing()) {
                        crossFragment.loadingMore = true;
                        Log.e("...", "Last Item Wow !");
                        crossFragment.getItems();
                    }
                }
            }
        }
    }
}
