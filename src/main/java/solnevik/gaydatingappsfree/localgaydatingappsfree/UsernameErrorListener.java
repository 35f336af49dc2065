package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UsernameErrorListener implements Response.ErrorListener {
    final GuestsRequest owner;

    UsernameErrorListener(GuestsRequest request) {
        owner = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Username()", error.toString());
    }
}
