/*
 * Reload button: when Kernel reports a connection it clears the search results and loads them
 * again; offline, a click does nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class OnlineRefreshClickListener implements View.OnClickListener {
	final SearchResultsFragment fragment;

	OnlineRefreshClickListener(SearchResultsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		//Trigger the loading
		if (Kernel.getInstance().isConnected()) {
			fragment.clearResults();
			fragment.loadResults();
		}
	}
}
