package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.AbsListView;

// Listener for 'EndLess scrolling'
class GiftsScrollListener implements AbsListView.OnScrollListener {

    final GiftsFragment fragment;

    GiftsScrollListener(GiftsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible, int visible, int total) {

        // The last row is visible when first plus visible equals total, for example 10 + 10 = 20.
        // An empty list (0 + 0 = 0) also matches, so hasMore decides.
        if (firstVisible + visible == total){
            if ((!fragment.loading) && (fragment.hasMore) && (!fragment.refreshLayout.isRefreshing())){
                // loading is set before loadGifts so later scroll events cannot start a second
                // request. ReceivedGiftsListener also uses it to append instead of clear.
                if (Kernel.getInstance().isConnected()){
                    // load on gifts list
                    fragment.loading = true;
                    fragment.loadGifts();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {

    }
}
