/*
 * Copies every change in the search box into SearchResultsFragment.query, but runs performSearch
 * only on submit. Returning false lets SearchView apply its default handling as well.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchResultsFragment fragment;

    SearchQueryListener(SearchResultsFragment searchResultsFragment) {
        this.fragment = searchResultsFragment;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        this.fragment.query = str;
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        this.fragment.query = str;
        this.fragment.performSearch();
        return false;
    }
}
