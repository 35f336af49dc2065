/*
 * Handles a tap on a blacklist row's action button. When Kernel reports a connection, it queues a
 * POST to the adapter's base URL plus the removal path. The response and error listeners are both
 * handed this object, so they can reach the adapter and the entry. When offline, it only shows a
 * short no-internet toast.
 */
package app.ui;

import com.android.volley.Request;
import android.view.View;
import android.widget.Toast;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.BlacklistEntry;

/**
 * Sends a blacklist removal request for the Profile captured at bind time; the Profile's row is
 * dropped once the server confirms.
 */
class BlacklistClickListener implements View.OnClickListener {
    final ProfileListAdapter adapter;
    final BlacklistEntry item;

    BlacklistClickListener(ProfileListAdapter adapter, BlacklistEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (Kernel.getInstance().isConnected()) {
            // The params argument is null here; BlacklistRequest builds the posted fields itself
            // from this listener's item.
            BlacklistRequest req = new BlacklistRequest(
                    this,
                    Request.Method.POST,
                    adapter.baseUrl + "api/v2/method/blacklist.remove.inc.php",
                    null,
                    new BlacklistResponseListener(this),
                    new BlacklistErrorListener(this)
            );

            Kernel.getInstance().addToRequestQueue(req);
        } else 
            Toast.makeText(adapter.activity.getApplicationContext(), adapter.activity.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }
}
