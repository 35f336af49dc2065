/*
 * Forwards a tap to the notify adapter's callback as onRemove with the row index stored at bind,
 * and does nothing when no callback is set.
 */
package app.ui;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final NotifyAdapter adapter;
    final int position;

    RemoveClickListener(NotifyAdapter notifyAdapter, int i) {
        this.adapter = notifyAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.callback != null) {
            this.adapter.callback.onRemove(this.position);
        }
    }
}
