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
     * The row is removed only when the server reports no error; it is found by its entry, since an
     * earlier removal may have moved it since the tap.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            if (!response.getBoolean("error") && parent.adapter.items.contains(parent.item))
                parent.adapter.listener.remove(parent.adapter.items.indexOf(parent.item));
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            parent.adapter.notifyDataSetChanged();
        }
    }
}
