/*
 * Each click asks the hosting activity to show its flow interstitial and then calls onHomeClick.
 * The cast requires the fragment to sit in HomeActivity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final SearchResultsFragment fragment;

    HomeClickListener(SearchResultsFragment searchResultsFragment) {
        this.fragment = searchResultsFragment;
    }

    @Override
    public void onClick(View view) {
        ((HomeActivity) this.fragment.getActivity()).showFlowInterstitial();
        this.fragment.onHomeClick();
    }
}
