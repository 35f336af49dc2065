/*
 * Opens UserProfileActivity for a tapped search result and passes the user's id under "profileId".
 * The tapped view and position are ignored.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import app.ui.UserCardAdapter;
import Models.UserItem;

class SearchResultClickListener implements UserCardAdapter.UserCardCallback {
    final SearchResultsFragment fragment;

    SearchResultClickListener(SearchResultsFragment searchResultsFragment) {
        this.fragment = searchResultsFragment;
    }

    @Override
    public void onItemClick(View view, UserItem userItem, int i) {
        Intent intent = new Intent(this.fragment.getActivity(), UserProfileActivity.class);
        intent.putExtra("profileId", userItem.getId());
        this.fragment.startActivity(intent);
    }
}
