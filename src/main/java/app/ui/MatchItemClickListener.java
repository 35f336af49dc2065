/*
 * On tap, reads the match at the bind-time index from the adapter's list and hands view, item and
 * index to the adapter's item callback, if one is set.
 */
package app.ui;

import android.view.View;

class MatchItemClickListener implements View.OnClickListener {
    final MatchListAdapter adapter;
    final int position;

    MatchItemClickListener(MatchListAdapter matchListAdapter, int i) {
        this.adapter = matchListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.itemClickCallback != null) {
            this.adapter.itemClickCallback.onItemClick(view, this.adapter.matches.get(this.position), this.position);
        }
    }
}
