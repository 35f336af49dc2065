/*
 * On tap, reads the notify adapter's item at the stored index and passes view, item and index to
 * its listener, and skips the call when none is set.
 */
package app.ui;

import android.view.View;

class IndexedItemClickListener implements View.OnClickListener {
    final NotifyAdapter adapter;
    final int position;

    IndexedItemClickListener(NotifyAdapter notifyAdapter, int i) {
        this.adapter = notifyAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(view, this.adapter.items.get(this.position), this.position);
        }
    }
}
