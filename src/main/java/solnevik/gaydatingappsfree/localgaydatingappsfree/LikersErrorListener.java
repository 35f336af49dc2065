package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import Http.Api;
import Http.ErrorResponse;

class LikersErrorListener
        implements Api.ErrorListener {
    final LikeFragment owner;

    LikersErrorListener(LikeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        if ((!this.owner.E()) || (this.owner.d() == null)) {
            Log.e("ERROR", "LikersFragment Not Added to Activity");
            return;
        }
        // Same guard as the success path; past it, onDataLoaded runs on failure too.
        this.owner.onDataLoaded();
    }
}
