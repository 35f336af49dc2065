package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Requests the next StoryFragment page when a downward scroll nears the end of the list.
 */
class FeedPagingScrollListener extends RecyclerView.OnScrollListener {

	final StoryFragment hostingFragment;
	final LinearLayoutManager layoutManager;

	FeedPagingScrollListener(StoryFragment fragment, LinearLayoutManager layoutManager) {
		hostingFragment = fragment;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Upward scrolls and dy of 0 never trigger loading.
		if (dy > 0) { //check for scroll down
			// Get Visible items
			hostingFragment.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
			// Count items!
			hostingFragment.totalItemCount = layoutManager.getItemCount();
			// Get the very first item
			hostingFragment.visibleItemCount = layoutManager.getChildCount();

			// Load
			if (!hostingFragment.loading && // Not Loading
					(hostingFragment.pastVisibleItems + hostingFragment.visibleItemCount) >= hostingFragment.totalItemCount &&
					hostingFragment.viewMore && // Has More items
					!hostingFragment.refreshLayout.isRefreshing() // Not Refreshing
					) { // Has Items to Load More
				// Set before loadStream so further scroll events are ignored until it is cleared.
				hostingFragment.loading = true;
				hostingFragment.loadStream();
			}
		}
	}
}
