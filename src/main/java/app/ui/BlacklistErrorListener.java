/*
 * Reports a failed blacklist removal as a long toast of the Volley error message, reaching the
 * activity through the owning click listener's adapter; the list itself is left as it was.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class BlacklistErrorListener implements Response.ErrorListener {
    final BlacklistClickListener parent;

    BlacklistErrorListener(BlacklistClickListener owner) {
        this.parent = owner;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(parent.adapter.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
