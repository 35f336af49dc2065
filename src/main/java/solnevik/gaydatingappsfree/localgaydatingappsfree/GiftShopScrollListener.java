/*
 * Pages the gift shop: on each downward scroll it stores the first visible position, item count
 * and child count on the owner, then calls loadGifts once the window reaches the end, unless a
 * load or refresh runs or hasMore is false.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class GiftShopScrollListener extends RecyclerView.OnScrollListener {
	final GiftShopFragment owner;
	final GridLayoutManager layoutManager;

	GiftShopScrollListener(GiftShopFragment owner, GridLayoutManager layoutManager) {
		this.owner = owner;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

		if (dy > 0) {
			owner.lastCount = layoutManager.findFirstVisibleItemPosition();
			owner.lastOffset = layoutManager.getItemCount();
			owner.lastPosition = layoutManager.getChildCount();

			if (!owner.loadingMore) {
				// With 20 items, first visible 14 and 6 children shown, 14 + 6 = 20 reaches the
				// end.
				if ((owner.lastCount + owner.lastPosition) >= owner.lastOffset) {
					if (owner.hasMore && !owner.swipeRefresh.isRefreshing()) {
						owner.loadingMore = true;
						Log.e("...", "Last Item Wow !");
						//Do pagination.. i.e. fetch new data
						owner.loadGifts();
					}
				}
			}
		}
	}
}
