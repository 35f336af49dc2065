package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class UsernameErrorListener implements Http.Api.ErrorListener {
    final GuestsRequest owner;

    UsernameErrorListener(GuestsRequest request) {
        owner = request;
    }

    @Override
    public void onErrorResponse(Http.ErrorResponse error) {
        Log.e("Username()", error.toString());
    }
}
