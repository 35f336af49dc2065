package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class BlacklistResponseListener implements Response.Listener<JSONObject> {
    final BlacklistClickListener parent;

    BlacklistResponseListener(BlacklistClickListener owner) {
        this.parent = owner;
    }

    /**
     * The row is removed only when the server reports no error; it is found by its entry, since an
     * earlier removal may have moved it since the tap.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            int position = parent.adapter.items.indexOf(parent.item);
            if (!response.getBoolean("error") && position >= 0)
                parent.adapter.listener.remove(position);
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            parent.adapter.notifyDataSetChanged();
        }
    }
}
