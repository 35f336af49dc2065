package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class LastItemScrollListener extends RecyclerView.OnScrollListener {
    final FriendsFragment owner;
    final LinearLayoutManager layoutManager;

    LastItemScrollListener(FriendsFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) can trigger a load.
        if (dy > 0) {
            owner.pageNumber = this.layoutManager.findFirstVisibleItemPosition();
            owner.pageTotal = this.layoutManager.getItemCount();
            owner.pageOffset = this.layoutManager.getChildCount();
            // Loads when the visible window reaches the end of the list. For example, 12 + 8 >= 20
            // triggers. It also needs no load running, viewMore true and swipeRefresh.isRefreshing() false.
            if (!owner.loading && owner.pageNumber + owner.pageOffset >= owner.pageTotal && owner.viewMore && !owner.swipeRefresh.isRefreshing()) {
                // Set before loadFriends so that further scroll events do not start duplicate
                // loads.
                owner.loading = true;
                Log.e("...", "Last Item Wow !");
                owner.loadFriends();
            }
        }
    }
}
