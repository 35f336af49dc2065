package app.ui;

import android.widget.Toast;

import network.ApiError;
import network.Http;

class BlacklistErrorListener implements Http.ErrorListener {
    final BlacklistClickListener parent;

    BlacklistErrorListener(BlacklistClickListener owner) {
        this.parent = owner;
    }
    /**
     * Shows the API error message as a long toast. The row stays in the list.
     */
    @Override
    public void onError(ApiError error) {
        Toast.makeText(parent.adapter.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
