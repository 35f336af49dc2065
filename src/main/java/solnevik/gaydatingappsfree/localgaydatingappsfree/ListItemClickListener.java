/*
 * Turns taps on the chat fragment's list into suggestion picks through onSuggestionSelected. Other
 * rows, and taps while the suggestions view is INVISIBLE or GONE, do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener
        implements AdapterView.OnItemClickListener {
    final ChatFragment listOwner;

    ListItemClickListener(ChatFragment fragment) {
        this.listOwner = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the first row reacts, and only while suggestions are showing.
        if (position == 0 && this.listOwner.suggestionsView.getVisibility() == View.VISIBLE) {
            this.listOwner.onSuggestionSelected();
        }

    }
}
