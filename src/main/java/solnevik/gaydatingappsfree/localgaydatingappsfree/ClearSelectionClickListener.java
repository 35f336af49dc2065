/*
 * Resets the chat fragment's search on click. It drops the selected user and empties the search
 * text before applyFilter runs, so the filter sees the cleared values.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ClearSelectionClickListener
        implements View.OnClickListener {
    final ChatFragment listOwner;

    ClearSelectionClickListener(ChatFragment fragment) {
        this.listOwner = fragment;
    }

    @Override
    public void onClick(View view) {
        this.listOwner.selectedUser = null;
        this.listOwner.searchText = "";
        this.listOwner.applyFilter();
    }
}
