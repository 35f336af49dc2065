/*
 * Drives paging for CommunicationFragment. When its NestedScrollView reaches the bottom, it starts
 * loading the next batch of chats, unless a load or refresh is already running or viewMore is
 * false.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.widget.NestedScrollView;

class ScrollLoadMoreListener implements NestedScrollView.OnScrollChangeListener {

	final CommunicationFragment fragment;

	ScrollLoadMoreListener(CommunicationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// The bottom offset is the content height minus the viewport height: 2400 px of content in
		// a 1600 px view gives 800, so only a scrollY of exactly 800 triggers a load.
		int calculatedPosition = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
		// load the next page once scrolled to the bottom
		if (scrollY == calculatedPosition) {
			if (!fragment.loadingMore && fragment.viewMore && !fragment.refreshLayout.isRefreshing()) {
				fragment.refreshLayout.setRefreshing(true);
				// Setting loadingMore before loadChats also tells ChatListResponseListener to
				// append the new chats instead of clearing the list.
				fragment.loadingMore = true;
				fragment.loadChats();
			}
		}
	}
}
