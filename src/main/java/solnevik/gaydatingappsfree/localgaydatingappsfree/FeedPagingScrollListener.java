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
			hostingFragment.filterOnline = layoutManager.findFirstVisibleItemPosition();
			// Count items!
			hostingFragment.filterModeration = layoutManager.getItemCount();
			// Get the very first item
			hostingFragment.filterGender = layoutManager.getChildCount();

			// Load
			if (!hostingFragment.loading && // Not Loading
					(hostingFragment.filterOnline + hostingFragment.filterGender) >= hostingFragment.filterModeration &&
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
