/*
 * Click handler that hands the search button press straight to the fragment's submitSearch method.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
	final SearchResultsFragment fragment;

	SearchButtonClickListener(SearchResultsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.submitSearch();
	}
}
