package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class BlacklistResponseListener implements Response.Listener<JSONObject> {
    final int position;
    final BlacklistClickListener parent;

    BlacklistResponseListener(BlacklistClickListener owner, int position) {
        this.parent = owner;
        this.position = position;
    }

    /**
     * The row is removed in the finally block, so it goes away whether or not the response carries
     * a readable "error" flag.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            response.getBoolean("error");
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            parent.adapter.listener.remove(this.position);
            parent.adapter.notifyDataSetChanged();
        }
    }
}
