/*
 * Forwards a tap to the notify adapter's callback as onAction with the row index fixed at
 * construction, and does nothing when no callback is set.
 */
package app.ui;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final NotifyAdapter adapter;
    final int position;

    ActionClickListener(NotifyAdapter notifyAdapter, int i) {
        this.adapter = notifyAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.callback != null) {
            this.adapter.callback.onAction(this.position);
        }
    }
}
